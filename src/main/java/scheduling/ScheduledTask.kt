package scheduling

import app.messenger.IpcRequest
import app.messenger.MessengerConnection

/**
 * Times out a messenger request that got no reply.
 */
class ScheduledTask(private val connection: MessengerConnection, private val request: IpcRequest, private val kind: Int, private val flag: Boolean) : Runnable {
    override fun run() = connection.timeout(request.requestId)
}

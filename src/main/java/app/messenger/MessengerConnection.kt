package app.messenger

import android.content.Context
import android.os.Messenger
import android.util.SparseArray
import java.util.Queue
import java.util.concurrent.ScheduledExecutorService

/**
 * A connection to the remote messenger, with the requests queued and awaiting replies.
 */
abstract class MessengerConnection {
    abstract val state: Int
    abstract val requestQueue: Queue<Any>
    abstract val pendingRequests: SparseArray<IpcRequest>
    abstract val client: Client
    abstract val messenger: Messenger
    abstract val target: Target

    abstract fun unbindIfIdle()

    abstract fun handleFailure(message: String?)

    /** Fails the request if it still waits for a reply. */
    abstract fun timeout(requestId: Int)

    interface Client {
        val context: Context
        val executor: ScheduledExecutorService
    }

    interface Target {
        val messenger: Messenger?
        val wrappedMessenger: Target?
    }
}

package app.messenger

import android.os.Bundle

/**
 * A request sent to the remote messenger.
 */
abstract class IpcRequest {
    abstract val requestId: Int
    abstract val what: Int
    abstract val data: Bundle

    abstract fun isOneWay(): Boolean
}

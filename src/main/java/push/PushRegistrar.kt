package push

import app.firebase.CallbackDispatcher
import app.session.SessionStore
import com.google.firebase.messaging.FirebaseMessaging
import connections.PooledConnections
import java.util.concurrent.TimeUnit
import scheduling.TaskScheduler

/**
 * Holds one of three payloads: a raw value, a session whose token fetch reports to
 * CallbackDispatcher, or a connection pool.
 */
class PushRegistrar {
    @JvmField
    val value: Any?

    constructor(value: Any?) {
        this.value = value
    }

    constructor(session: SessionStore) {
        value = session
        // Fetches the FCM token and hands the result to CallbackDispatcher.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(CallbackDispatcher(this))
    }

    constructor() {
        value = PooledConnections(TaskScheduler.shared, TimeUnit.MINUTES)
    }
}

/*
 * Holds one value chosen by the constructor. The session constructor also requests the Firebase
 * messaging token and stores a successful, non-null token under "km_firebase_token".
 */
package push

import app.session.SessionStore
import com.google.firebase.messaging.FirebaseMessaging
import com.google.android.gms.tasks.OnCompleteListener
import coroutines.support.PreferenceWriter
import okhttp3.ConnectionPool
import java.util.concurrent.TimeUnit

class PushRegistrar {
    @JvmField
    val value: Any?

    constructor(value: Any?) {
        this.value = value
    }

    constructor(session: SessionStore) {
        value = session
        // Fetches the FCM token; the listener stores it (CallbackDispatcher.onTokenResult's body).
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (task.isSuccessful && task.result != null) {
                PreferenceWriter.write(task.result, "km_firebase_token")
            }
        })
    }

    constructor() {
        // The OkHttp pool keeps at most 5 idle connections, each for up to 5 minutes.
        value = ConnectionPool(5, 5, TimeUnit.MINUTES)
    }
}

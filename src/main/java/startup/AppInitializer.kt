package startup

import android.app.Application
import com.google.firebase.FirebaseApp

/**
 * Starts the Firebase services (analytics, messaging) the app uses, before anything asks for them.
 */
object AppInitializer {
    fun init(application: Application) {
        FirebaseApp.initializeApp(application)
    }
}

package analytics

import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's one handle on Firebase Analytics, built by the graph from the application's
 * FirebaseAnalytics instance; view models log their screen and action events through it.
 */
class FirebaseAnalyticsManager(val firebaseAnalytics: FirebaseAnalytics) {
    val analytics: FirebaseAnalytics
        get() = firebaseAnalytics
}

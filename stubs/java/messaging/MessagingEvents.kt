// Stand-in for Firebase Messaging's notification analytics as an obfuscated copy names it (messaging.MessagingEvents):
// nothing is logged here.
package messaging

import android.content.Intent

object MessagingEvents {
    @JvmStatic
    fun handleIntent(intent: Intent) {}
}

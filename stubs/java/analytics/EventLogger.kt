// Stand-in for Crashlytics' analytics event logger as an obfuscated copy names it (analytics.EventLogger).
package analytics

import android.os.Bundle

interface EventLogger {
    fun logEvent(paramBundle: Bundle?)
}

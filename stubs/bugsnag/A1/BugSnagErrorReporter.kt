// Stand-in for the Bugsnag crash-reporting client, which is not served here: the COVID screen
// reports a missing file picker through it, and CallbackWrapper (as ErrorReporter) a picked file it
// can't read; this stand-in writes the error to the log instead of sending it to the reporting service.
package A1

import android.util.Log

class BugSnagErrorReporter private constructor() {
    fun report(error: Throwable) {
        Log.e("BugSnagErrorReporter", "reported", error)
    }

    companion object {
        private val instance = BugSnagErrorReporter()

        @JvmStatic
        fun getInstance(): BugSnagErrorReporter = instance
    }
}

package app.log

import android.util.Log

/** Writes a line of the HTTP log to logcat. */
object Logger {
    @JvmStatic
    fun log(message: String) {
        Log.i("OkHttp", message)
    }
}

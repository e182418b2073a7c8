package app.firebase

import android.os.Looper

/**
 * Checks the main looper rather than the thread name, unlike the sibling checks.
 */
class MainThreadCheck : () -> Any {
    /** Returns true if this was called on a thread other than the main thread. */
    override operator fun invoke(): Any {
        return !Looper.getMainLooper().isCurrentThread
    }
}

package app.ui.click

import android.os.SystemClock
import android.view.View


/**
 * A [View.OnClickListener] that prevents rapid repeat clicks on buttons (Debouncing)
 *
 * @property action Lambda to be executed on click
 */
class DebouncedClickListener(private val action: (View) -> Unit) : View.OnClickListener {

    /**
     * The timestamp lives in the companion, so a click on one button blocks every other listener
     * for the interval.
     */
    companion object {
        /**
         * Time of the last accepted click in millis, shared by all listeners
         */
        private var lastClickTime: Long = 0
    }

    /**
     * How many milliseconds to wait before the next click is accepted
     */
    private val minIntervalMillis = 1000

    /**
     * Runs [action] only if at least [minIntervalMillis] passed since the last accepted click
     */
    override fun onClick(v: View) {
        //check for already clicked
        if (SystemClock.elapsedRealtime() - lastClickTime < minIntervalMillis) {
            // A rejected click leaves lastClickTime unchanged, so the window runs from the last
            // accepted click. Taps at 0, 600 and 1100 ms act at 0 and 1100.
            return
        } else {
            // elapsedRealtime is monotonic, so wall-clock changes do not shift the window.
            lastClickTime = SystemClock.elapsedRealtime()
        }
        action(v)
    }

}

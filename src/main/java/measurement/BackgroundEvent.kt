package measurement

import app.scheduler.MeasurementPreferenceHost

/**
 * The app went to the background: when, and after how long in the foreground.
 */
abstract class BackgroundEvent {
    abstract val callbacks: Callbacks
    abstract val elapsedTime: Long
    abstract val timestampMillis: Long

    interface Callbacks {
        val component: MeasurementPreferenceHost
    }
}

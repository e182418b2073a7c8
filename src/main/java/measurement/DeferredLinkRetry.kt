package measurement

import app.scheduler.DelayedTask
import app.scheduler.MeasurementContext
import app.scheduler.MeasurementPreferenceHost

/**
 * Fetches the deferred deep link when its delay is up.
 */
class DeferredLinkRetry(private val measurement: MeasurementPreferenceHost, context: MeasurementContext) : DelayedTask(context) {
    override fun run() = measurement.fetchDeferredLink()
}

/*
 * Returns a measurement context's delegate after passing it to MeasurementContext.requireActive.
 */
package helpers

import app.scheduler.MeasurementContext
import app.scheduler.MeasurementDelegate

object MeasurementAccess {
    @JvmStatic
    fun delegateOf(context: MeasurementContext): MeasurementDelegate {
        MeasurementContext.requireActive(context.delegate)
        return context.delegate
    }
}

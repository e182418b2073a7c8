/*
 * Returns the context's delegate after checking that it exists and is initialized, and throws
 * IllegalStateException otherwise.
 */
package app.startup

import app.scheduler.MeasurementContext
import app.scheduler.MeasurementDelegate

object ConfigInitializer {
    @JvmStatic
    fun delegateOf(context: MeasurementContext): MeasurementDelegate {
        MeasurementContext.requireActive(context.delegate)
        return context.delegate
    }
}

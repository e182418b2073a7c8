/*
 * Runnable that passes the default event parameters to the delegate's service, and does nothing
 * when no service is attached.
 */
package app.scheduler

import android.os.Bundle

class DefaultParamsTask(private val delegate: MeasurementDelegate, private val appMetadata: Any?, private val parameters: Bundle?) : Runnable {
    override fun run() {
        delegate.service?.setDefaultEventParameters(parameters, appMetadata)
    }
}

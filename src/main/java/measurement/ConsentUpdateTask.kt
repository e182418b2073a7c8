/*
 * Passes the consent request to the delegate's service when run, or does nothing while that
 * service is null.
 */
package measurement

import app.scheduler.MeasurementDelegate

class ConsentUpdateTask(private val delegate: MeasurementDelegate, private val request: Any?) : Runnable {
    override fun run() {
        delegate.service?.setConsentSettings(request)
    }
}

/*
 * Runnable that refreshes the host's TCF data; TcfPreferenceListener runs it.
 */
package app.scheduler

class TcfUpdateTask(private val host: MeasurementPreferenceHost, private val context: MeasurementContext, private val kind: Int) : Runnable {
    override fun run() = host.updateTcfData()
}

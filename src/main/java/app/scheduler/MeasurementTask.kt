/*
 * Runnable that fetches triggers on its target; the cast throws unless target is a
 * MeasurementPreferenceHost.
 */
package app.scheduler

class MeasurementTask(private val kind: Int) : Runnable {
    @JvmField
    var target: Any? = null

    override fun run() = (target as MeasurementPreferenceHost).fetchTriggers()
}

/*
 * Base of the measurement components. initializeComponent marks a component initialized once and
 * counts it on the host, and the check helpers guard calls made before that.
 */
package app.scheduler

/**
 * A measurement component of one MeasurementContext; it is initialized once.
 */
open class LifecycleComponent(@JvmField val host: MeasurementContext) {
    @JvmField
    var initialized = false

    fun initializeComponent() {
        // A second call throws before the host's counter is raised, so each component adds to it
        // at most once.
        check(!initialized) { "Can't initialize twice" }
        host.initializedComponentCount.incrementAndGet()
        initialized = true
    }

    fun initialize() = initializeComponent()

    fun checkInitialized() = check(initialized) { "Not initialized" }

    fun checkOnWorkerThread() = host.scheduler.checkOnWorkerThread()

    fun checkThread() = checkOnWorkerThread()

    fun logger() = host.logger

    fun utils() = host.utils

    fun preferences() = host.preferences
}

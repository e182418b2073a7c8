package app.scheduler

/**
 * Samples the measurement health once per interval.
 */
class HealthMonitor(private val store: PreferenceStore, private val intervalMillis: Long)

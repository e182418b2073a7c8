package app.scheduler

/**
 * Measurement feature flags, at their defaults.
 */
object MeasurementFlags {
    @JvmField
    val recordEngagementFirst = Flag(false)
    @JvmField
    val sendConsentOnBackground = Flag(false)

    class Flag<V>(private val default: V) {
        fun value(key: Any?): V = default
    }
}

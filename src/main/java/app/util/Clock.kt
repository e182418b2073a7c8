package app.util

/** The time since boot, as ValueSourceImpl reports it. */
interface Clock {
    fun elapsedRealtime(): Long
}

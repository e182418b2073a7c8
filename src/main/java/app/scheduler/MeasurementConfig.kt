/*
 * Declares the settings that measurement components read: manifest values, consent defaults,
 * boolean flags and the service mode. Two shared flags with their defaults live in the companion.
 */
package app.scheduler

import android.os.Bundle

/**
 * The app's measurement settings: manifest values and flags.
 */
abstract class MeasurementConfig(host: MeasurementContext) : LifecycleComponent(host) {
    abstract val debugAppPackage: String?

    abstract fun metadata(): Bundle?

    abstract fun isEnabled(key: String?, flag: MeasurementFlags.Flag<Boolean>): Boolean

    abstract fun manifestConsent(key: String, isDma: Boolean): ConsentStatus

    abstract fun manifestBoolean(key: String): Boolean?

    abstract fun isServiceSide(): Boolean

    abstract fun isServiceMode(): Boolean

    companion object {
        /**
         * Flag.value ignores its key, so this always yields its default of 0L.
         */
        @JvmField
        val monitorSampleInterval = MeasurementFlags.Flag(0L)
        @JvmField
        val enableTriggerReceiver = MeasurementFlags.Flag(false)
    }
}

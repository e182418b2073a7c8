/*
 * Declares the preferences component: the SharedPreferences file, which is assigned once through
 * sharedPreferences, and atomic holders for cached values such as event parameters, the instance
 * id, the first open time and flags.
 */
package app.scheduler

import android.content.SharedPreferences
import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/**
 * The measurement preferences file and the values kept in it.
 */
abstract class PreferenceStore(host: MeasurementContext) : LifecycleComponent(host) {
    /**
     * Reading it, whether directly or through prefs, before it has been assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences: SharedPreferences
    @JvmField
    var hasBeenOpened = false
    @JvmField
    var healthMonitor: HealthMonitor? = null
    abstract val eventParameters: AtomicReference<Bundle?>
    abstract val defaultEventParameters: AtomicReference<Bundle?>
    abstract val personalizedAds: AtomicReference<Boolean?>
    abstract val trackingData: AtomicReference<String?>
    abstract val appInstanceId: AtomicReference<String?>
    abstract val featureRollouts: AtomicReference<String?>
    abstract val firstOpenTime: AtomicLong
    abstract val deferredLinkRetryCount: AtomicLong
    abstract val firstLaunchDone: AtomicBoolean
    abstract val deferredLinkRetrieved: AtomicBoolean
    abstract val appBackgrounded: AtomicBoolean

    fun prefs(): SharedPreferences = sharedPreferences

    abstract fun defaultPrefs(): SharedPreferences

    /**
     * MeasurementDelegate.buildRequest returns this value as the consent request sent to the
     * service.
     */
    abstract fun consentSettings(): ConsentSourceState

    abstract fun setDeferredCollection(deferred: Boolean)
}

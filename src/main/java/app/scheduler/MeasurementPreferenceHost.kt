/*
 * Declares the component that applies consent, DMA settings, user properties and TCF data, and
 * that fetches triggers and deferred links. Its public fields hold the TCF listener and task, the
 * deferred link retry and the background flag.
 */
package app.scheduler

import measurement.DeferredLinkRetry

/**
 * Applies consent, user properties and TCF data, and tracks engagement.
 */
abstract class MeasurementPreferenceHost(host: MeasurementContext) : LifecycleComponent(host) {
    /**
     * TcfPreferenceListener runs its host's tcfTask, which calls updateTcfData; while tcfTask is
     * null, a preference change does nothing.
     */
    @JvmField var tcfListener: TcfPreferenceListener? = null
    @JvmField var tcfTask: TcfUpdateTask? = null
    @JvmField var deferredLinkRetry: DeferredLinkRetry? = null
    @JvmField var isBackgrounded = false
    abstract val trackingState: TrackingState
    abstract val engagementTracker: MeasurementContext.Tracker

    abstract fun preferenceHost(): MeasurementPreferenceHost

    abstract fun ensureInitialized()

    abstract fun updateTcfData()

    abstract fun applyConsent(consent: ConsentSourceState, timestamp: Long, clearLocal: Boolean)

    abstract fun setConsent(consent: ConsentSourceState)

    abstract fun applyDmaConsent(settings: ConsentSettings, resend: Boolean)

    abstract fun setUserProperty(origin: String?, name: String, value: Any?, fromApp: Boolean, timestamp: Long)

    abstract fun setAppInstanceId(id: String?)

    abstract fun onCollectionEnabled()

    abstract fun fetchTriggers()

    abstract fun fetchDeferredLink()

    interface TrackingState {
        val host: MeasurementContext
        fun isPending(): Boolean
        fun isStale(): Boolean
    }
}

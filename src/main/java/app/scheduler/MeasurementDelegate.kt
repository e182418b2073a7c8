/*
 * Queues measurement calls while no service is attached and runs them in arrival order once one
 * is. connectIfNeeded drains the queue after service has been set, and disconnect clears service
 * so that later calls queue again.
 */
package app.scheduler

import android.os.Bundle
import java.util.concurrent.atomic.AtomicReference

/**
 * Talks to the measurement service; tasks wait in order until it is connected.
 */
class MeasurementDelegate(host: MeasurementContext) : LifecycleComponent(host) {
    @JvmField
    var service: Service? = null
    private val pending = ArrayDeque<Runnable>()

    fun post(task: Runnable) {
        // With a service present, the task runs at once on the calling thread; otherwise it waits
        // in pending until connectIfNeeded.
        if (service != null) task.run() else pending.addLast(task)
    }

    fun runOnService(task: Runnable) = post(task)

    fun connectIfNeeded() {
        // Does nothing while service is null, so the queued tasks are kept for a later call.
        if (service != null) while (pending.isNotEmpty()) pending.removeFirst().run()
    }

    fun disconnect() {
        service = null
    }

    fun usesRemoteService() = false

    fun environment() = host.utils

    fun appMetadata(withConsent: Boolean): Any? = host.identity().packageName

    fun buildRequest(withConsent: Boolean): Any? = host.preferences.consentSettings()

    fun afterServiceCall() = Unit

    fun resendConsent(withConsent: Boolean) = post { service?.setConsentSettings(buildRequest(withConsent)) }

    fun setConditionalProperty(property: ConditionalPropertyParcel) = post { service?.setConditionalProperty(property) }

    /**
     * Wakes any threads waiting on result without putting a value into it.
     */
    fun fetchAppInstanceId(result: AtomicReference<String>) = post { synchronized(result) { (result as Object).notifyAll() } }

    interface Service {
        fun setConsentSettings(request: Any?)
        fun setConditionalProperty(property: ConditionalPropertyParcel)
        fun setDefaultEventParameters(parameters: Bundle?, appMetadata: Any?)
    }
}

/*
 * One conditional user property with its trigger, timeout and time-to-live, plus the events tied
 * to each; MeasurementDelegate passes it unchanged to the service.
 */
package app.scheduler

class ConditionalPropertyParcel(
    @JvmField val appId: String?,
    @JvmField val origin: String?,
    @JvmField val property: UserPropertyParcel,
    @JvmField val creationTimestamp: Long,
    @JvmField val active: Boolean,
    @JvmField val triggerEventName: String?,
    @JvmField val triggeredEvent: Any?,
    @JvmField val triggerTimeout: Long,
    @JvmField val timedOutEvent: Any?,
    @JvmField val timeToLive: Long,
    @JvmField val expiredEvent: Any?,
)

package app.flow.delegates

import app.notification.db.NotificationEntity

/**
 * Contract the wrapper forwards to NotificationDao; every call may suspend.
 */
interface SuspendableFlow {

    suspend fun emit(event: NotificationEntity)

    suspend fun delayFor(timeMillis: Long)

    suspend fun collect(evt: NotificationEntity)
}

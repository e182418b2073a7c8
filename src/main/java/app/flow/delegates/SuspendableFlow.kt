/*
 * Declares three suspending operations on NotificationEntity: two take an entity, one looks one up
 * by a Long.
 */
package app.flow.delegates

import app.notification.db.NotificationEntity

interface SuspendableFlow {

    suspend fun emit(event: NotificationEntity): Long

    suspend fun delayFor(timeMillis: Long): NotificationEntity?

    suspend fun collect(evt: NotificationEntity)
}

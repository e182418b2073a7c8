/*
 * Implements SuspendableFlow by forwarding each call to a NotificationDao: emit inserts, delayFor
 * looks up by UUID using timeMillis as the key, and collect updates.
 */
package app.flow.delegates

import app.notification.room.NotificationDao
import app.notification.db.NotificationEntity

class SuspendableFlowWrapper(val delegate: NotificationDao): SuspendableFlow {

    override suspend fun emit(event: NotificationEntity) = delegate.insertNotification(event)

    override suspend fun delayFor(timeMillis: Long) = delegate.getNotificationByUuid(timeMillis)


    override suspend fun collect(evt: NotificationEntity) {
        delegate.updateNotification(evt)
    }
}

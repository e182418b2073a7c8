package net.belteto.mobiliz.ui.home

import app.notification.db.NotificationEntity

internal class NotificationControlCoroutine2(
    private val viewModel: HomeViewModel,
    private val notificationId: Long
) {
    /**
     * Marks the notification read and stores it before posting it as a deep-link event.
     */
    suspend operator fun invoke() {
        val notification: NotificationEntity = viewModel.database.delayFor(notificationId)
        notification.isRead = true

        viewModel.database.collect(notification)
        viewModel.state.postValue(HomeViewModel.State.OnNotificationDeepLink(notification))
    }

}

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
        // An id that names no stored notification (0 when the extra was missing) marks nothing.
        val notification: NotificationEntity = viewModel.database.delayFor(notificationId) ?: return
        notification.isRead = true

        viewModel.database.collect(notification)
        // Set on the main thread (the coroutine resumes there): a postValue here could be overwritten
        // by the notification list posted at the same time, and the deep link lost.
        viewModel.state.value = HomeViewModel.State.OnNotificationDeepLink(notification)
    }

}

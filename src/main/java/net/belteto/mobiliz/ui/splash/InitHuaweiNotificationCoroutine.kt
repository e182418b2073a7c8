/*
 * Builds a NotificationEntity from the launching intent's title, body, type and id extras, stores
 * it through the view model's database, then posts OnNotificationReady.
 */
package net.belteto.mobiliz.ui.splash

import android.content.Intent
import app.notification.db.NotificationEntity

class InitHuaweiNotificationCoroutine(
        private val intent: Intent,
        private val viewModel: SplashViewModel
) {

    suspend fun run() {
        val notification = NotificationEntity()
        // A null extras bundle or an absent key leaves the field as an empty string, never null.
        notification.title = intent.extras?.getString("title", "") ?: ""
        notification.content = intent.extras?.getString("body", "") ?: ""
        notification.type = intent.extras?.getString("type", "") ?: ""
        notification.sid = intent.extras?.getString("id", "") ?: ""
        viewModel.notificationAction = "net.belteto.mobiliz.service.MyPushService.NOTIFICATION_ACTION"
        viewModel.notificationId = viewModel.database.emit(notification)
        viewModel.state.postValue(SplashViewModel.UiState.OnNotificationReady)
    }

}

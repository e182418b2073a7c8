/*
 * Turns the launching intent's title, body, type and id extras into a NotificationEntity, saves it
 * through the view model's database and posts OnNotificationReady.
 */
package net.belteto.mobiliz.ui.splash

import android.content.Intent
import app.notification.db.NotificationEntity

class InitNotificationCoroutine(
        private val intent: Intent,
        private val viewModel: SplashViewModel
) {

    suspend fun run() {
        val notification = NotificationEntity()
        notification.title = intent.extras?.getString("title", "") ?: ""
        notification.content = intent.extras?.getString("body", "") ?: ""
        notification.type = intent.extras?.getString("type", "") ?: ""
        notification.sid = intent.extras?.getString("id", "") ?: ""
        viewModel.notificationAction = "net.belteto.mobiliz.service.MyFirebaseMessagingService.NOTIFICATION_ACTION"
        viewModel.notificationId = viewModel.database.emit(notification)
        // Posted only after emit returns, so observers of OnNotificationReady already find
        // notificationId and notificationAction set.
        viewModel.state.postValue(SplashViewModel.UiState.OnNotificationReady)
    }

}

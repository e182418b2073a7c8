/*
 * Suspend block that hands the captured notification entity to the view model's database collect
 * call; the coroutine scope it receives is not used.
 */
package app.login.lambdas

import kotlinx.coroutines.CoroutineScope
import net.belteto.mobiliz.ui.login.LoginViewModel
import app.notification.db.NotificationEntity

class UpdateNotificationCoroutine(
    private val viewModel: LoginViewModel,
    private val notification: NotificationEntity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.database.collect(notification)
    }
}

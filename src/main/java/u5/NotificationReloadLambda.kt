/*
 * Function object that reloads the notification list, then sets the owner view model's uiState to
 * an ACTION event.
 */
package u5

import app.base2.BaseViewModel
import kotlin.jvm.internal.Lambda
import net.belteto.mobiliz.ui.home.fragment.notification.NotificationViewModel

class NotificationReloadLambda(private val owner: NotificationViewModel, private val viewModel: NotificationViewModel) : Lambda<Any>(1), Function1<Any?, Any> {

    override fun invoke(arg: Any?): Any {
        // The reload is requested before the state update, so observers of the ACTION event see it
        // after the load has begun.
        viewModel.loadNotifications()
        owner.uiState.value = BaseViewModel.UiState.ActionEvent(BaseViewModel.BaseViewState.ACTION)
        return Unit
    }

}

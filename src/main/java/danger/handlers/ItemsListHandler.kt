/*
 * Publishes fetched notifications to stateViewModel's notificationsLiveData, then marks
 * viewModel's CUSTOM view state Completed.
 */
package danger.handlers

import net.belteto.mobiliz.data.model.NotificationClassResponse as NotificationsResponse
import net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackViewModel
import app.base2.BaseViewModel

class ItemsListHandler(val viewModel: DangerFeedbackViewModel,
                       val stateViewModel: DangerFeedbackViewModel) : Function1<List<NotificationsResponse>, Unit> {

    override fun invoke(notifications: List<NotificationsResponse>) {
        // The list is set before Completed, so observers reacting to the state already find the
        // data.
        stateViewModel.notificationsLiveData.value = notifications
        viewModel.viewState.value = BaseViewModel.ViewState.Completed(BaseViewModel.StateType.CUSTOM)
    }
}

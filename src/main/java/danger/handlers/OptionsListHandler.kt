/*
 * Publishes a fetched shuttle list to stateViewModel's shuttlesLiveData, then marks viewModel's
 * CUSTOM view state Completed.
 */
package danger.handlers

import net.belteto.mobiliz.data.model.ShuttleLocationV2 as ShuttleResponse
import net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackViewModel
import app.base2.BaseViewModel

class OptionsListHandler(val viewModel: DangerFeedbackViewModel,
                         val stateViewModel: DangerFeedbackViewModel) : Function1<List<ShuttleResponse>, Unit> {

    override fun invoke(shuttles: List<ShuttleResponse>) {
        // The data is set before Completed, so observers reacting to the state already find the
        // shuttles.
        stateViewModel.shuttlesLiveData.value = shuttles
        viewModel.viewState.value = BaseViewModel.ViewState.Completed(BaseViewModel.StateType.CUSTOM)
    }
}

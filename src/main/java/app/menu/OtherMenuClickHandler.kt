/*
 * Takes a nullable Int result and wraps it in an OnLogoutResult, which is posted to
 * fragmentViewModel's state. It then sets an ActionEvent for the ACTION view state on viewModel's
 * uiState. The state update goes through postValue, which queues delivery, whereas uiState is
 * assigned directly.
 */
package app.menu

import app.base2.BaseViewModel.ActionType
import app.base2.BaseViewModel.BaseViewState
import app.base2.BaseViewModel.State.ActionEvent
import net.belteto.mobiliz.ui.home.fragment.other.OtherViewModel

class OtherMenuClickHandler(
    private val viewModel: OtherViewModel,
    private val fragmentViewModel: OtherViewModel
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val userActionType = ActionType.DEFAULT

        val action = BaseViewState.ACTION
        val getPreferenceResponse = OtherViewModel.State.OnLogoutResult()
        getPreferenceResponse.result = p1 as Int?
        fragmentViewModel.state.postValue(getPreferenceResponse)

        viewModel.uiState.value = ActionEvent(
            vs = action
        )
        return Unit
    }
}

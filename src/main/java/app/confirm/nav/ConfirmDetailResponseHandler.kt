/*
 * Callback for a loaded confirm detail: it stores the title, publishes the list as a detail
 * result, and finally resets outer's UI state to an INIT action event.
 */
package app.confirm.nav

import app.base2.BaseViewModel
import net.belteto.mobiliz.data.model.data.ConfirmDetailResponse
import net.belteto.mobiliz.ui.home.fragment.confirm.request.ConfirmRequestViewModel

/**
 * Applies a loaded [ConfirmDetailResponse] to the view model's state and resets the UI state.
 */
public class ConfirmDetailResponseHandler(
    public val outer: ConfirmRequestViewModel,
    public val viewModel: ConfirmRequestViewModel
): (ConfirmDetailResponse) -> Unit {

    override fun invoke(response: ConfirmDetailResponse): Unit = with(response) {
        viewModel.title = title
        viewModel.state.value = ConfirmRequestViewModel.State.OnConfirmDetailResult(list)
        if (errors.isNotEmpty()) {
            // Replaces the detail result set just above, so a response with errors ends in the
            // error state.
            viewModel.state.value = ConfirmRequestViewModel.State.OnConfirmErrorResult(errors)
        }
        outer.uiState.value = BaseViewModel.UiState.ActionEvent(BaseViewModel.BaseViewState.INIT)
    }
}

package app.ui.listeners

import app.network.error.ApiException2
import app.base2.BaseViewModel
import net.belteto.mobiliz.ui.home.fragment.preferences.preferenceChoice.PreferenceChoiceViewModel

class LoadErrorHandler(
    val outerStateHolder: PreferenceChoiceViewModel,
    val viewModel: PreferenceChoiceViewModel
) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        // Only ApiException2 shows its message text. Any other throwable goes to outerStateHolder
        // as Failure, carrying the throwable itself.
        if (e !is ApiException2) {
            // Generic error — show action state with the throwable
            outerStateHolder.uiState.value =
                BaseViewModel.UiState.Failure(e, BaseViewModel.BaseViewState.ACTION)
        } else {
            // API error — show error message and switch to action state
            viewModel.uiState.value = BaseViewModel.UiState.ErrorState("Bir hata oluştu : ${e.message}")
            // Set after the error state, so the last value leaves the view in ACTION.
            viewModel.uiState.value = BaseViewModel.UiState.Loaded(BaseViewModel.BaseViewState.ACTION)
        }
    }
}

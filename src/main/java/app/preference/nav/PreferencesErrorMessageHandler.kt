/*
 * Error callback that reports an ApiException2 on the choice view model as an error message
 * followed by an action event. Any other throwable is posted to the preference view model as an
 * ErrorEvent.
 */
package app.preference.nav

import app.base2.BaseViewModel.BaseViewState
import app.base2.BaseViewModel.UiState
import app.network.error.ApiException2
import net.belteto.mobiliz.ui.home.fragment.preferences.choice.PreferenceChoiceViewModel

class PreferencesErrorMessageHandler(
    private val preferenceViewModel: PreferenceChoiceViewModel,
    private val choiceViewModel: PreferenceChoiceViewModel
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        when (it) {
            is ApiException2 -> {
                // Each LiveData assignment is sent to active observers right away. Observers
                // therefore see the ErrorState before the ActionEvent replaces it, and the held
                // value ends as the ActionEvent.
                choiceViewModel.uiState.apply {
                    value = UiState.ErrorState("Bir hata olu\u015ftu : " + it.message)
                    value = UiState.ActionEvent(BaseViewState.ACTION)
                }
            }
            else -> preferenceViewModel.uiState.value = UiState.ErrorEvent(it, BaseViewState.ACTION)
        }
    }
}

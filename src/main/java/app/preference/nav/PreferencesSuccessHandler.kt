/*
 * Success callback for posting preferences: it stores the result on the choice view model as both
 * a success state and the current preference, then emits the ACTION event on the preference view
 * model.
 */
package app.preference.nav

import app.base2.BaseViewModel.BaseViewState
import app.base2.BaseViewModel.UiState
import net.belteto.mobiliz.data.model.data.GetInsurancePreference
import net.belteto.mobiliz.ui.home.fragment.preferences.choice.PreferenceChoiceViewModel

class PreferencesSuccessHandler(
    private val preferenceViewModel: PreferenceChoiceViewModel,
    private val choiceViewModel: PreferenceChoiceViewModel
) : (GetInsurancePreference) -> Unit {

    override fun invoke(it: GetInsurancePreference) {
        choiceViewModel.apply {
            stateLiveData.value = PreferenceChoiceViewModel.State.OnPostRequestSuccess(it)
            preferenceLiveData.value = it
        }.also {
            // The also block runs after both choice view model values are set, so the action event
            // always comes last.
            preferenceViewModel.uiState.value = UiState.ActionEvent(BaseViewState.ACTION)
        }
    }
}

/*
 * Success callback for the insurance types request: it publishes the list as a state on the choice
 * view model, then signals the ACTION event on the preference view model.
 */
package app.preference.nav

import app.base2.BaseViewModel.BaseViewState
import app.base2.BaseViewModel.UiState
import net.belteto.mobiliz.data.model.InsuranceTypesResponse
import net.belteto.mobiliz.ui.home.fragment.preferences.choice.PreferenceChoiceViewModel

class PreferencesStateListHandler(
    private val preferenceViewModel: PreferenceChoiceViewModel,
    private val choiceViewModel: PreferenceChoiceViewModel
) : (ArrayList<InsuranceTypesResponse>) -> Unit {

    override fun invoke(it: ArrayList<InsuranceTypesResponse>) {
        choiceViewModel.stateLiveData.value = PreferenceChoiceViewModel.State.OnInsuranceTypesResponse(it)
        // The list state is set first, so observers already have the data when the action event
        // arrives.
        preferenceViewModel.uiState.value = UiState.ActionEvent(BaseViewState.ACTION)
    }
}

/*
 * Takes a successful preference detail response, stores it on viewModel, announces it through
 * stateEvent and then sets an action event on holder.
 */
package app.ui.clicks

import app.base2.BaseViewModel
import functions.OneArgFunction
import net.belteto.mobiliz.data.model.PreferencesDetailResponse
import net.belteto.mobiliz.ui.home.fragment.preferences.preferencestart.PreferenceStartViewModel

class PreferenceDetailSuccessHandler(
    val holder: PreferenceStartViewModel,
    val viewModel: PreferenceStartViewModel
): OneArgFunction<Any, Unit> {
    override fun invoke( value:Any):Unit {
        val r = value as PreferencesDetailResponse
        // The response is stored before the event is raised, so anything reacting to
        // OnPreferenceData can already read preferenceDetail.
        viewModel.preferenceDetail = r
        viewModel.stateEvent.value = PreferenceStartViewModel.State.OnPreferenceData(r)
        holder.uiState.value = BaseViewModel.UiState.ActionEvent(BaseViewModel.BaseViewState.ACTION)
    }
}

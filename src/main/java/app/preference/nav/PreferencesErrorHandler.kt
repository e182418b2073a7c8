/*
 * Error callback for preference requests: an ApiException2 is only logged under the
 * "PreferencesResponse" tag and leaves the UI state unchanged, while any other throwable is posted
 * to the view model as an ErrorEvent with the ACTION state.
 */
package app.preference.nav

import android.util.Log
import app.base2.BaseViewModel.BaseViewState
import app.base2.BaseViewModel.UiState
import app.network.error.ApiException2
import net.belteto.mobiliz.ui.home.fragment.preferences.choice.PreferenceChoiceViewModel

class PreferencesErrorHandler(
    private val preferenceViewModel: PreferenceChoiceViewModel
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        when (it) {
            is ApiException2 -> Log.d("PreferencesResponse", it.message.toString())
            else -> preferenceViewModel.uiState.value = UiState.ErrorEvent(it, BaseViewState.ACTION)
        }
    }
}

/*
 * Acts as the error callback for preferences. An ApiException2 only has its stack trace printed,
 * while any other Throwable becomes an ErrorEvent for the INIT view state on the view model's
 * uiState. The argument must be a Throwable, or the first cast fails.
 */
package app.preferences

import app.network.error.ApiException2
import app.base2.BaseViewModel.BaseViewState
import app.base2.BaseViewModel.State.ErrorEvent
import net.belteto.mobiliz.ui.home.fragment.preferences.PreferencesViewModel

class PreferenceErrorHandler(
    private val viewModel: PreferencesViewModel
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val parameterType = p1 as Throwable

        if (parameterType !is ApiException2) {
            val uiState = BaseViewState.INIT
            val state = BaseViewState.INIT

            val fragmentViewModel = viewModel
            fragmentViewModel.uiState.value = ErrorEvent(parameterType, state)
        }
        else {
            parameterType.printStackTrace()
        }
        return Unit
    }
}

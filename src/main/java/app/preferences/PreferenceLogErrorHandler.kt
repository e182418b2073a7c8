/*
 * Acts as the error callback for the preferences request. An ApiException2 only has its message
 * logged at debug level under the PreferencesResponse tag, while any other Throwable sets an
 * ErrorEvent for INIT on the view model's uiState.
 */
package app.preferences

import android.util.Log
import app.network.error.ApiException2
import app.base2.BaseViewModel
import app.base2.BaseViewModel.BaseViewState
import app.base2.BaseViewModel.State.ErrorEvent

class PreferenceLogErrorHandler(
    private val viewModel: BaseViewModel
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        val parameterType = p1 as Throwable

        if (parameterType !is ApiException2) {
            val uiState = BaseViewState.INIT
            val state = BaseViewState.INIT

            viewModel.uiState.value =
                ErrorEvent(parameterType, state)
        }

        else Log.d("PreferencesResponse", parameterType.message.toString())
        return Unit
    }
}

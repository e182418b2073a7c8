/*
 * Turns a failed preference request into a UI state on one of two view models, depending on
 * whether the error is an ApiException2.
 */
package app.ui.clicks

import app.base2.BaseViewModel
import app.network.error.ApiException2
import functions.OneArgFunction
import net.belteto.mobiliz.ui.home.fragment.preferences.preferencestart.PreferenceStartViewModel

class PreferenceDetailErrorHandler(
    val holder: PreferenceStartViewModel,
    val viewModel: PreferenceStartViewModel
) :OneArgFunction<Any, Unit>{
    override fun invoke( value:Any):Unit {
        val t = value as Throwable
        if (t !is ApiException2) {
            holder.uiState.value = BaseViewModel.UiState.ErrorEvent(
                t,
                BaseViewModel.BaseViewState.ACTION
            )
            return
        }
        // The error text is a fixed prefix plus the message, so a null message appears as null.
        // The ActionEvent set right after is the value that uiState keeps.
        viewModel.uiState.value = BaseViewModel.UiState.ErrorState(
            "Bir hata olu\u015ftu : " + t.message
        )
        viewModel.uiState.value = BaseViewModel.UiState.ActionEvent(BaseViewModel.BaseViewState.ACTION)
    }
}

/*
 * Error callback for a request. Any Throwable that is not an ApiException is published as an
 * ErrorEvent tagged INIT on the shared view state. An ApiException instead sets the login state to
 * OnEmergencyData with null data and posts no error event.
 */
package app.login.lambdas

import app.base2.BaseViewModel
import app.network.error.ApiException2 as ApiException
import net.belteto.mobiliz.ui.login.LoginViewModel

class OnAuthErrorLambda(
    private val stateHolder: LoginViewModel,
    private val viewModel: LoginViewModel
) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        val throwable = p0 as Throwable
        val initState = BaseViewModel.BaseViewState.INIT
        if (throwable !is ApiException) {
            val errorState = BaseViewModel.BaseViewState.INIT
            stateHolder.viewState.value = BaseViewModel.UiState.ErrorEvent(throwable, errorState)
        } else {
            val state = LoginViewModel.LoginState.OnEmergencyData(null)
            viewModel.state.value = state
        }
        return kotlin.Unit
    }
}

/*
 * Error callback. Failures that are not an ApiException surface as an ErrorEvent tagged ACTION on
 * the shared view state. An ApiException moves the login state to OnLoggedOut without showing an
 * error.
 */
package app.login.lambdas

import app.base2.BaseViewModel
import app.network.error.ApiException2 as ApiException
import net.belteto.mobiliz.ui.login.LoginViewModel

class OnGenericErrorLambda(
    private val stateHolder: LoginViewModel,
    private val viewModel: LoginViewModel
) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        val throwable = p0 as Throwable
        val initState = BaseViewModel.BaseViewState.INIT
        // Only the exception type decides the branch; nothing else on the ApiException is
        // inspected.
        if (throwable !is ApiException) {
            val actionType = BaseViewModel.BaseViewState.ACTION
            stateHolder.viewState.value = BaseViewModel.UiState.ErrorEvent(throwable, actionType)
        } else {
            val state = LoginViewModel.LoginState.OnLoggedOut
            viewModel.state.value = state
        }
        return kotlin.Unit
    }
}

/*
 * Ignores its argument, so any value including null is accepted. It emits OnPasswordResetSuccess
 * as the login state, then posts an ActionEvent with ACTION on the shared view state.
 */
package app.login.lambdas

import app.base2.BaseViewModel
import net.belteto.mobiliz.ui.login.LoginViewModel

class ShowInitStateLambda(
    private val stateHolder: LoginViewModel,
    private val viewModel: LoginViewModel
) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        val state = LoginViewModel.LoginState.OnPasswordResetSuccess
        viewModel.state.value = state
        val action = BaseViewModel.ActionType.DEFAULT
        stateHolder.viewState.value = BaseViewModel.UiState.ActionEvent(BaseViewModel.BaseViewState.ACTION)
        return kotlin.Unit
    }
}

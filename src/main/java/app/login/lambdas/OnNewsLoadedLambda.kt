/*
 * Final step of the post-login chain. It stores the second news list as notificationItems, emits
 * OnLoginResult as the login state, and posts an ActionEvent with ACTION on the shared view state.
 */
package app.login.lambdas

import app.base2.BaseViewModel
import net.belteto.mobiliz.data.model.data.NewsResponse
import net.belteto.mobiliz.ui.login.LoginViewModel

class OnNewsLoadedLambda(
    private val stateHolder: BaseViewModel,
    private val viewModel: LoginViewModel
) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        val response = p0 as NewsResponse
        val items = response.items
        viewModel.notificationItems = items
        val state = LoginViewModel.LoginState.OnLoginResult()
        viewModel.state.value = state
        val action = BaseViewModel.ActionType.DEFAULT
        stateHolder.viewState.value = BaseViewModel.UiState.ActionEvent(BaseViewModel.BaseViewState.ACTION)
        return kotlin.Unit
    }
}

/*
 * Success callback for emergency data. It stores the response on the view model, emits
 * OnEmergencyData carrying it, and records the templateId as a string for the notification action.
 * It finally posts an ActionEvent with INIT on the shared view state.
 */
package app.login.lambdas

import app.base2.BaseViewModel
import net.belteto.mobiliz.data.model.emergency.EmergencyResponse
import net.belteto.mobiliz.ui.login.LoginViewModel

class OnEmergencyResponseLambda(
    private val stateHolder: LoginViewModel,
    private val viewModel: LoginViewModel
) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        val response = p0 as EmergencyResponse
        viewModel.emergency = response
        val state = LoginViewModel.LoginState.OnEmergencyData(response)
        // emergency is assigned before this state is emitted, so anything reacting to
        // OnEmergencyData can already read it.
        viewModel.state.value = state
        viewModel.notificationAction = response.templateId.toString()
        val action = BaseViewModel.ActionType.DEFAULT
        stateHolder.viewState.value = BaseViewModel.UiState.ActionEvent(BaseViewModel.BaseViewState.INIT)
        return kotlin.Unit
    }
}

/*
 * Reports a successful cancellation. It posts OnReservationCancelSuccess with the message to
 * stateLiveData, then an ActionEvent with the CUSTOM state to uiState. The two view models may be
 * the same instance.
 */
package app.ui.listeners2

import app.base2.BaseViewModel
import net.belteto.mobiliz.ui.home.fragment.reservation.myReservations.MyReservationsViewModel

class TextInputLambda(val viewModel: MyReservationsViewModel, val stateViewModel: MyReservationsViewModel):(String)->Unit{
    override fun invoke(message: String) {
        stateViewModel.stateLiveData.value = MyReservationsViewModel.State.OnReservationCancelSuccess(message)
        viewModel.uiState.value = BaseViewModel.UiState.ActionEvent(BaseViewModel.BaseViewState.CUSTOM)
    }

}

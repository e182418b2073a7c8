package app.ui.reservation

import app.base2.BaseViewModel
import net.belteto.mobiliz.ui.home.fragment.reservation.reservationDetails.ReservationDetailsViewModel

/**
 * A slot was reserved: the server's message goes to the screen, then the ACTION loading ends.
 */
class ReserveSuccessCallback(
    private val owner: BaseViewModel,
    private val viewModel: ReservationDetailsViewModel
) : (String) -> Unit {
    override fun invoke(message: String) {
        viewModel.state.value = ReservationDetailsViewModel.State.OnReservationSuccess(message)
        owner.uiState.value = BaseViewModel.UiState.ActionEvent(BaseViewModel.LoadingType.ACTION)
    }
}

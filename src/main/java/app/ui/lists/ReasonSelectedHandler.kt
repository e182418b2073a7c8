/*
 * Turns a chosen reason string into an OnReservationSuccess state on viewModel, then raises an
 * ACTION event on stateOwner's uiState. Both parameters have the same type and may be one
 * instance.
 */
package app.ui.lists

import app.base2.BaseViewModel
import net.belteto.mobiliz.ui.home.fragment.reservation.reservationDetails.ReservationDetailsViewModel

class ReasonSelectedHandler(
    val stateOwner: ReservationDetailsViewModel,
    val viewModel: ReservationDetailsViewModel
) : (String) -> Unit {
    override fun invoke(reason: String) {
        viewModel.state.value =
            ReservationDetailsViewModel.State.OnReservationSuccess(reason)
        stateOwner.uiState.value =
            BaseViewModel.UiState.ActionEvent(BaseViewModel.BaseViewState.ACTION)
    }
}

/*
 * Handles a reservation item choice. For service type 0 it first logs a reservation_choice_visited
 * event with the user and reservation ids. It then publishes the item as a details success state,
 * stores it as reservation and raises a CUSTOM action event on stateOwner.
 */
package app.ui.lists

import android.os.Bundle
import app.base2.BaseViewModel
import net.belteto.mobiliz.data.model.reservation.Item
import net.belteto.mobiliz.ui.home.fragment.reservation.reservationDetails.ReservationDetailsViewModel

class ItemSelectedHandler(
    val stateOwner: ReservationDetailsViewModel,
    val viewModel: ReservationDetailsViewModel
) : (Item) -> Unit {
    override fun invoke(item: Item) {
        viewModel.apply {
            // Other service types skip only the analytics event; the state updates below run for
            // every item.
            if (pref.getServiceType() == 0) {
                val userId = pref.getUserId()
                val reservationTypeId = reservationId
                val bundle = Bundle()
                bundle.putString("userId", userId)
                bundle.putString("reservationTypeId", reservationTypeId)
                firebaseAnalyticsManager.analytics.logEvent("reservation_choice_visited", bundle)
            }
            state.value =
                ReservationDetailsViewModel.State.OnReservationDetailsSuccess(item)
            reservation = item
            stateOwner.uiState.value =
                BaseViewModel.UiState.ActionEvent(BaseViewModel.BaseViewState.CUSTOM)
        }
    }
}

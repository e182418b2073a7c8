/*
 * Handles a reservation list response in two steps. It first sets listViewModel's state to a
 * success state that carries the response. It then marks categoriesViewModel's UI state as a
 * successful ACTION request, so the list state is always set before the UI state changes.
 */
package app.reservation

import app.base2.BaseViewModel
import net.belteto.mobiliz.data.model.reservation.ReservationListResponse
import net.belteto.mobiliz.ui.home.fragment.reservation.reservationCategories.ReservationCategoriesViewModel

class ReservationListResponseHandler(val categoriesViewModel: ReservationCategoriesViewModel, val listViewModel: ReservationCategoriesViewModel) : (ReservationListResponse) -> Unit {
    override operator fun invoke(response: ReservationListResponse) {
        listViewModel.state.setValue(ReservationCategoriesViewModel.State.OnReservationListSuccess(response))
        categoriesViewModel.uiState.setValue(BaseViewModel.UiState.Success(BaseViewModel.RequestType.ACTION))
    }
}

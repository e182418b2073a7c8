package reservationcategories

import app.base2.BaseViewModel
import io.reactivex.rxjava3.functions.Consumer
import net.belteto.mobiliz.data.model.reservation.ReservationListResponse
import net.belteto.mobiliz.ui.home.fragment.reservation.reservationCategories.ReservationCategoriesViewModel

/**
 * The reservation categories arrived: they go to the screen, then the ACTION loading ends.
 */
class ReservationListSuccessHandler(
    private val owner: BaseViewModel,
    private val viewModel: ReservationCategoriesViewModel
) : Consumer<ReservationListResponse> {
    override fun accept(response: ReservationListResponse) {
        viewModel.state.value = ReservationCategoriesViewModel.State.OnReservationListSuccess(response)
        owner.uiState.value = BaseViewModel.UiState.ActionEvent(BaseViewModel.LoadingType.ACTION)
    }
}

package myreservations

import app.base2.BaseViewModel
import io.reactivex.rxjava3.functions.Consumer
import net.belteto.mobiliz.ui.home.fragment.reservation.myReservations.MyReservationsViewModel

/**
 * A cancelled reservation: the server's message goes to the screen, then the CUSTOM loading ends.
 */
class CancelSuccessHandler(
    private val owner: BaseViewModel,
    private val viewModel: MyReservationsViewModel
) : Consumer<String> {
    override fun accept(message: String) {
        viewModel.stateLiveData.value = MyReservationsViewModel.State.OnReservationCancelSuccess(message)
        owner.uiState.value = BaseViewModel.UiState.ActionEvent(BaseViewModel.LoadingType.CUSTOM)
    }
}

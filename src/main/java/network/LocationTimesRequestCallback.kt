package network

import app.base2.BaseViewModel
import net.belteto.mobiliz.data.model.ShuttleLocationTime
import net.belteto.mobiliz.ui.home.fragment.shuttle.select.ShuttleSelectViewModel

/**
 * The times of one shuttle location arrived: they go to the screen, then the INIT loading ends.
 */
class LocationTimesRequestCallback(
    private val owner: BaseViewModel,
    private val viewModel: ShuttleSelectViewModel
) : (ArrayList<ShuttleLocationTime>) -> Unit {
    override fun invoke(times: ArrayList<ShuttleLocationTime>) {
        viewModel.state.value = ShuttleSelectViewModel.State.OnShuttleLocationTimesData(times)
        owner.uiState.value = BaseViewModel.UiState.ActionEvent(BaseViewModel.LoadingType.INIT)
    }
}

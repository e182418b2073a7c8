package network

import app.base2.BaseViewModel
import net.belteto.mobiliz.data.model.ShuttleLocation
import net.belteto.mobiliz.ui.home.fragment.shuttle.select.ShuttleSelectViewModel

/**
 * The shuttle locations arrived: they go to the screen, then the INIT loading ends.
 */
class LocationsRequestCallback(
    private val owner: BaseViewModel,
    private val viewModel: ShuttleSelectViewModel
) : (ArrayList<ShuttleLocation>) -> Unit {
    override fun invoke(locations: ArrayList<ShuttleLocation>) {
        viewModel.state.value = ShuttleSelectViewModel.State.OnShuttleLocationsData(locations)
        owner.uiState.value = BaseViewModel.UiState.ActionEvent(BaseViewModel.LoadingType.INIT)
    }
}

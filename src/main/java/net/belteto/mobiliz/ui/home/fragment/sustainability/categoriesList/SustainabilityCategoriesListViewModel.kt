package net.belteto.mobiliz.ui.home.fragment.sustainability.categoriesList

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.network.RemoteRepository
import net.belteto.mobiliz.data.model.CorporateDiscountTypeResponse

/**
 * The sustainability categories screen's model: the screen runs the request through appDataManager
 * and the categories arrive in stateLiveData.
 */
class SustainabilityCategoriesListViewModel(
    val appDataManager: RemoteRepository
) : BaseViewModel(null) {

    val stateLiveData = MutableLiveData<State>()

    sealed class State {
        data class OnCategoriesData(val categories: ArrayList<CorporateDiscountTypeResponse>) : State()
    }
}

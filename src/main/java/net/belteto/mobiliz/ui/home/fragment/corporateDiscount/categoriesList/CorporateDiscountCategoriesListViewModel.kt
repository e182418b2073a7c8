/*
 * Holds the remote repository that the categories fragment calls, plus a state LiveData whose only
 * state carries the fetched discount categories.
 */
package net.belteto.mobiliz.ui.home.fragment.corporateDiscount.categoriesList

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.network.RemoteRepository
import net.belteto.mobiliz.data.model.CorporateDiscountTypeResponse

class CorporateDiscountCategoriesListViewModel(
    val appDataManager: RemoteRepository
) : BaseViewModel(null) {

    val state = MutableLiveData<State>()

    sealed class State {
        data class OnGetCorporateDiscountList(val response: ArrayList<CorporateDiscountTypeResponse>) : State()
    }
}

/*
 * Holds the repository for the link-type screen and a stateLiveData whose sealed State has a
 * single OnDaldaZoTypesResult case wrapping the type list.
 */
package net.belteto.mobiliz.ui.home.fragment.daldazo

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.network.RemoteRepository
import net.belteto.mobiliz.data.model.daldazo.DaldaZoTypeResponse
import java.util.ArrayList

class DaldaZoTypeListViewModel(
    val appDataManager: RemoteRepository
) : BaseViewModel(null) {

    val stateLiveData = MutableLiveData<State>()

    sealed class State {
        data class OnDaldaZoTypesResult(
            val daldaZoList: ArrayList<DaldaZoTypeResponse>
        ) : State()
    }

    override fun onRestoreState(savedInstanceState: Bundle) {

    }

}
/**
 * Keeps items whose anyRecord is exactly true, in input order. For example, flags [true, null,
 * false, true] keep items 1 and 4, and an empty response yields an empty list.
 */
fun filterByAnyRecord(
    owner: DaldaZoTypeListViewModel,
    response: ArrayList<DaldaZoTypeResponse>
): ArrayList<DaldaZoTypeResponse>{

    val list = ArrayList<DaldaZoTypeResponse>()

    response.forEach { item ->
        if (item.anyRecord == true) {
            list.add(item)
        }
    }

    return list.toCollection(ArrayList())
}

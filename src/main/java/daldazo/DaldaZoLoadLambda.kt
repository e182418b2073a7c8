/*
 * Load callback for the type list: it filters the loaded types with filterByAnyRecord, publishes
 * them through the view model's stateLiveData, then sets the ui state from whether the filtered
 * list is empty.
 */
package daldazo

import net.belteto.mobiliz.data.model.daldazo.DaldaZoTypeResponse
import net.belteto.mobiliz.ui.home.fragment.daldazo.DaldaZoTypeListViewModel
import net.belteto.mobiliz.ui.home.fragment.daldazo.filterByAnyRecord
import app.base2.BaseViewModel.ActionState
import app.base2.BaseViewModel.UiState

class DaldaZoLoadLambda(
    val fragment: DaldaZoTypeListViewModel,
    val viewModel: DaldaZoTypeListViewModel
) : (ArrayList<DaldaZoTypeResponse>) -> Unit {

    override fun invoke(p1: ArrayList<DaldaZoTypeResponse>) {
        viewModel.onLoadData(p1)
    }

    private fun DaldaZoTypeListViewModel.onLoadData(result: ArrayList<DaldaZoTypeResponse>) {
        val typesResult =
            DaldaZoTypeListViewModel.State.OnDaldaZoTypesResult(filterByAnyRecord(this, result))
        stateLiveData.value = typesResult
        // An empty filtered list yields ShowContentState; one or more types yield ActionEvent with
        // INIT, written to the fragment's uiState.
        if (typesResult.daldaZoList
                .isEmpty()
        ) fragment.uiState.value = UiState.ShowContentState
        else fragment.uiState.value = UiState.ActionEvent(
            ActionState.INIT
        )
    }
}

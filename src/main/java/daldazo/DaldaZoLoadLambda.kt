package daldazo

import functions.OneArgFunction
import kotlin.jvm.internal.Lambda
import net.belteto.mobiliz.ui.home.fragment.daldazo.DaldaZoTypeListViewModel
import app.base2.BaseViewModel.ActionState
import app.base2.BaseViewModel.UiState

class DaldaZoLoadLambda(
    val fragment: DaldaZoTypeListViewModel,
    val viewModel: DaldaZoTypeListViewModel
) : Lambda<Unit>(1), OneArgFunction<ArrayList<*>, Unit> {

    override fun invoke(p1: ArrayList<*>) {
        viewModel.onLoadData(p1)
    }

    private fun DaldaZoTypeListViewModel.onLoadData(result: java.util.ArrayList<*>) {
        val typesResult =
            DaldaZoTypeListViewModel.DaldaZoTypeListState.OnDaldaZoTypesResult(0)
        // Types are set before the state is posted, so observers never see it without them.
        typesResult.daldaZoTypes = filterByAnyRecord(
            result
        )
        stateLiveData.value = typesResult
        // An empty filtered result shows the content state; otherwise fragment's uiState gets
        // ActionEvent(INIT).
        if (filterByAnyRecord(result)
                .isEmpty()
        ) fragment.uiState.value = UiState.ShowContentState
        else fragment.uiState.value = UiState.ActionEvent(
            ActionState.INIT
        )
    }
}

/*
 * Casts its argument to Throwable and sets the given view model's uiState to an ErrorEvent for the
 * INIT view state; any other argument fails the cast.
 */
package app.base2

import app.base2.BaseViewModel.BaseViewState
import app.base2.BaseViewModel.State.ErrorEvent
import net.belteto.mobiliz.ui.home.fragment.daldazo.DaldaZoTypeListViewModel

class InitErrorStateHandler(
    private val viewModel: DaldaZoTypeListViewModel
) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        viewModel.uiState.value = ErrorEvent(
            error = p1 as Throwable,
            vs = BaseViewState.INIT
        )
        return Unit
    }
}

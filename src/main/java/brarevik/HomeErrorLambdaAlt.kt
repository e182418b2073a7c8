/*
 * Error callback for the home view model: for any Throwable, ApiException2 or not, it sets the
 * view model's state to State.OnVersionResult carrying the fixed code 79.
 */
package brarevik

import app.network.error.ApiException2
import functions.OneArgFunction
import kotlin.jvm.internal.Lambda
import net.belteto.mobiliz.ui.home.HomeViewModel
import net.belteto.mobiliz.ui.home.HomeViewModel.State
import app.base2.BaseViewModel.ActionState

@Suppress("UNUSED_PARAMETER")
class HomeErrorLambdaAlt(
    owner: HomeViewModel,
    private val viewModel: HomeViewModel
) : Lambda<Unit>(1), OneArgFunction<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        handleError(p1)
    }

    private fun handleError(e: Throwable) {
        if (e !is ApiException2) {
            ActionState.INIT
        }
        viewModel.state.value = State.OnVersionResult(79)
    }
}

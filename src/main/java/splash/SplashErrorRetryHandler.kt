/*
 * For every Throwable, ApiException or not, sets the splash state to OnVersionResult with the
 * fixed value 79; other arguments throw.
 */
package splash

import app.base2.BaseViewModel
import app.network.error.ApiException2 as ApiException
import net.belteto.mobiliz.ui.splash.SplashViewModel

class SplashErrorRetryHandler(
    state: BaseViewModel, val viewModel: SplashViewModel,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {

        (arg as Throwable).let { it ->
            if (it !is ApiException) {
            }
        }

        viewModel.state.setValue(SplashViewModel.UiState.OnVersionResult(79))
    }
}

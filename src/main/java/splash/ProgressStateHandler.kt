/*
 * Sets a numeric argument, truncated to Int (2.9 becomes 2), as the splash OnVersionResult; other
 * argument types throw.
 */
package splash

import app.base2.BaseViewModel
import net.belteto.mobiliz.ui.splash.SplashViewModel

class ProgressStateHandler(state: BaseViewModel, val viewModel: SplashViewModel) :
    (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        viewModel.state.setValue(
            SplashViewModel.UiState.OnVersionResult(
                (arg as Number).toInt()
            )
        )

    }
}

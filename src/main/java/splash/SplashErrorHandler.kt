package splash

import app.base2.BaseViewModel
import errors.ApiException
import net.belteto.mobiliz.ui.splash.SplashViewModel

class SplashErrorHandler(
    state: BaseViewModel, val viewModel: SplashViewModel,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {

        (arg as Throwable).let { it ->
            if (it !is ApiException) {
            }
        }

        viewModel.uiState.setValue(SplashViewModel.UiState.VersionResult(79))
    }
}

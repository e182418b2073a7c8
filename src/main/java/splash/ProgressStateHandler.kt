package splash

import app.base2.BaseViewModel
import net.belteto.mobiliz.ui.splash.SplashViewModel

class ProgressStateHandler(state: BaseViewModel, val viewModel: SplashViewModel) :
    (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        viewModel.uiState.setValue(
            SplashViewModel.UiState.VersionResult(
                (arg as Number).toInt()
            )
        )

    }
}

/*
 * Success handler for the second news request. It stores the items as otherNewsList, moves the
 * splash state to Loading and sends an ActionEvent for INIT through the state argument's events.
 */
package splash

import app.base2.BaseViewModel
import net.belteto.mobiliz.data.model.data.NewsResponse
import net.belteto.mobiliz.ui.splash.SplashViewModel

class NewsLoadedHandler(val state: BaseViewModel, val viewModel: SplashViewModel) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        (arg as NewsResponse).let { response ->
            viewModel.otherNewsList = response.items
            viewModel.state.setValue(SplashViewModel.UiState.Loading)

            state.events.value =
                BaseViewModel.UiState.ActionEvent(BaseViewModel.BaseViewState.INIT)
        }
    }
}

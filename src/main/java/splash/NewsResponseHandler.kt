/*
 * Success handler for the first news request. It keeps the items as newsList, then requests news
 * again with the arguments false, 1 and 20. That result goes to NewsLoadedHandler, and its errors
 * go to ErrorStateHandler for INIT.
 */
package splash

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.base2.BaseViewModel
import app.base2.ErrorStateHandler
import net.belteto.mobiliz.data.model.data.NewsResponse
import net.belteto.mobiliz.ui.splash.SplashViewModel

class NewsResponseHandler(state: BaseViewModel, val viewModel: SplashViewModel) :
    (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        (arg as NewsResponse).let { response ->
            viewModel.newsList = response.items

            val appDataManager = viewModel.appDataManager
            val newsRequest = appDataManager.mapResponse(
                appDataManager.api.getNews(
                    false,
                    1,
                    20
                )
            )
            // The InitEvent is raised before subscribing, so observers see it before any result of
            // this request.
            viewModel.events.value =
                BaseViewModel.UiState.InitEvent(BaseViewModel.BaseViewState.INIT)

            val observer = ConsumerSingleObserver(
                BaseViewModel.OneArgConsumer(
                    NewsLoadedHandler(viewModel, viewModel)
                ),
                BaseViewModel.OneArgConsumer(
                    ErrorStateHandler(
                        viewModel,
                        BaseViewModel.BaseViewState.INIT
                    )
                )
            )
            newsRequest.subscribe(observer)
            // Registering the observer lets the view model dispose of the request.
            viewModel.addDisposable(observer)
        }
    }
}

/*
 * Middle step of the post-login chain. It keeps the first news list as newsItems, then requests
 * page 1 of 20 with the flag false and subscribes OnNewsLoadedLambda to that result. Errors from
 * this second request go to ErrorStateHandler with INIT, so the login result state is then never
 * emitted.
 */
package app.login.lambdas

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import app.base2.BaseViewModel
import app.base2.ErrorStateHandler
import net.belteto.mobiliz.data.model.data.NewsResponse
import net.belteto.mobiliz.ui.login.LoginViewModel

class OnNewsPageLoadedLambda(
    stateHolder: BaseViewModel,
    private val viewModel: LoginViewModel
) : (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        val response = p0 as NewsResponse
        val items = response.items
        viewModel.newsItems = items
        val page = viewModel.appDataManager
        val observable = page.api.getNews(false, 1, 20)
        val singleWrapper = page.mapResponse(observable)
        val initState = BaseViewModel.BaseViewState.INIT
        val actionType = BaseViewModel.ActionType.DEFAULT
        val uiState = BaseViewModel.UiState.InitEvent(initState)
        // A fresh InitEvent goes out before the second request is subscribed.
        viewModel.viewState.value = uiState
        val onSuccess = OnNewsLoadedLambda(viewModel, viewModel)
        val consumer = BaseViewModel.ConsumerAdapter(onSuccess)
        val errorHandler = ErrorStateHandler(viewModel, initState)
        val errorConsumer = BaseViewModel.ConsumerAdapter(errorHandler)
        val observer = ConsumerSingleObserver(consumer, errorConsumer)
        singleWrapper.subscribe(observer)
        // Registered with the view model like the first request, so it can be disposed along with
        // it.
        viewModel.addDisposable(observer)
        return kotlin.Unit
    }
}

/*
 * Fetches one news item by the id in the navigation arguments, and state carries the OnNewsDetail
 * value the fragment renders. loadNews marks the UI as loading, runs the request through the
 * repository's schedulers, and sends success to NewsDetailResultHandler and errors to
 * ErrorStateHandler.
 */
package net.belteto.mobiliz.ui.home.fragment.belteto.detail

import analytics.FirebaseAnalyticsManager
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.network.RemoteRepository
import net.belteto.mobiliz.data.model.News
import newsdetail.NewsDetailArgs
import newsdetail.NewsDetailResultHandler
import app.session.SessionStore
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver as ResultObserver
import app.base2.BaseViewModel
import app.base2.BaseViewModel.ActionType
import app.base2.BaseViewModel.ConsumerAdapter
import app.base2.BaseViewModel.UiState
import app.base2.ErrorStateHandler

class NewsDetailViewModel(
    private val appDataManager: RemoteRepository,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val appPrefs: SessionStore
) : BaseViewModel(null) {

    sealed class State {
        data class OnNewsDetail(val newsData: News) : State()
    }

    val state = MutableLiveData<State>()

    override fun loadNews(arguments: Bundle) {
        // Lets the bundle unparcel argument classes through the NewsDetailArgs class loader.
        arguments.classLoader = NewsDetailArgs::class.java.classLoader
        // A bundle without newsId requests id 0.
        val newsId = if (arguments.containsKey("newsId")) arguments.getInt("newsId") else 0
        val request = appDataManager.applySchedulers(appDataManager.apiService.getNewsItem(newsId))
        val actionType = ActionType.INIT
        uiState.value = UiState.Loading(actionType)
        val observer = ResultObserver(
            ConsumerAdapter(NewsDetailResultHandler(this, this)),
            ConsumerAdapter(ErrorStateHandler(this, actionType))
        )
        request.subscribe(observer)
        // The observer is added to the base view model's disposables once the subscription has
        // started.
        addDisposable(observer)
    }
}

/*
 * Drives the splash screen's startup requests and publishes their outcomes through the state
 * LiveData next to the base view state. loadMultiLanguageSupport starts the chain: it publishes
 * the language value, or 0 on failure, then runs the version check for GMS or the alternate check
 * for any other service type. Version results and the token login go to handler objects built with
 * this view model, and every subscription is registered through addDisposable. The notification
 * coroutines fill notificationId and notificationAction before they post OnNotificationReady.
 */
package net.belteto.mobiliz.ui.splash

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import net.belteto.mobiliz.data.model.News
import net.belteto.mobiliz.data.model.data.TokenResponse
import app.network.RemoteRepository
import service.MobileServiceType
import app.session.SessionStore
import splash.ProgressStateHandler
import splash.ProgressUpdateHandler
import splash.SplashErrorHandler
import splash.SplashErrorRetryHandler
import splash.TokenErrorHandler
import splash.TokenResponseHandler
import app.flow.delegates.SuspendableFlow

class SplashViewModel(
        val appDataManager:RemoteRepository,
        val appPrefs: SessionStore,
        val database: SuspendableFlow) : BaseViewModel(null) {

    /**
     * OnNotificationReady carries no data, so observers read notificationId and notificationAction
     * from the view model itself.
     */
    sealed class UiState {
        object Loading : UiState()
        data class OnMobileMultiLanguageSupport(val value: Int) : UiState()
        data class OnVersionResult(val version: Int) : UiState()
        data class OnGetTokenError(var throwable: Throwable) : UiState()
        object OnNotificationReady : UiState()
    }

    val state: MutableLiveData<UiState> = MutableLiveData()

    var token: TokenResponse? = null

    var tokenLoaded: Boolean = false

    var newsList: ArrayList<News> = ArrayList()

    var otherNewsList: ArrayList<News> = ArrayList()

    /**
     * Stays -1 until a notification coroutine stores the value returned by database.emit.
     */
    var notificationId:Long = -1

    var notificationAction = ""

    fun loadMultiLanguageSupport(serviceType: MobileServiceType) {
        val single = appDataManager.withSchedulers(appDataManager.api.getMultiLanguageSupport())
        viewState.value = BaseViewModel.ViewState.Loading(BaseViewModel.LoadingType.CUSTOM)
        // A response value of "2" publishes 2, while a non-numeric value such as "x" publishes 0,
        // the same as a failed request.
        addDisposable(single.subscribe(
                { value ->
                    state.value = UiState.OnMobileMultiLanguageSupport(
                            value.value.toIntOrNull() ?: 0
                    )
                    if (serviceType == MobileServiceType.GMS) {
                        checkVersion(this)
                    } else {
                        checkVersionAlt(this)
                    }
                },
                { _ ->
                    // Without language support info, fall back to 0 and continue with the version check
                    state.value = UiState.OnMobileMultiLanguageSupport(
                            0
                    )
                    if (serviceType == MobileServiceType.GMS) {
                        checkVersion(this)
                    } else {
                        checkVersionAlt(this)
                    }
                }
        ))
    }

    /**
     * Called from the language-support callbacks with the view model passed in explicitly, and
     * each sets the custom loading state before subscribing.
     */
    companion object {
        fun checkVersion(splashViewModel: SplashViewModel) {
            val dataManager = splashViewModel.appDataManager
            val single = dataManager.withSchedulers(dataManager.api.getVersion())
            splashViewModel.viewState.value = BaseViewModel.ViewState.Loading(BaseViewModel.LoadingType.CUSTOM)
            splashViewModel.addDisposable(single.subscribe(
                    ProgressStateHandler(splashViewModel, splashViewModel),
                    SplashErrorHandler(splashViewModel, splashViewModel)
            ))
        }

        /**
         * Same pattern as checkVersion, but it calls getHuaweiVersion and pairs the
         * progress-update handler with the retry error handler.
         */
        fun checkVersionAlt(splashViewModel: SplashViewModel) {
            val dataManager = splashViewModel.appDataManager
            val single = dataManager.withSchedulers(dataManager.api.getHuaweiVersion())
            splashViewModel.viewState.value = BaseViewModel.ViewState.Loading(BaseViewModel.LoadingType.CUSTOM)
            splashViewModel.addDisposable(single.subscribe(
                    ProgressUpdateHandler(splashViewModel, splashViewModel),
                    SplashErrorRetryHandler(splashViewModel, splashViewModel)
            ))
        }
    }


    /**
     * Logs in with the stored username and password under INIT loading, and hands the result and
     * any error to the token handlers, each built with this view model twice.
     */
    fun getToken() {
        val single = appDataManager.login(
                appPrefs.username,
                appPrefs.password
        )
        viewState.value = BaseViewModel.ViewState.Loading(BaseViewModel.LoadingType.INIT)
        addDisposable(single.subscribe(
                TokenResponseHandler(this, this),
                TokenErrorHandler(this, this)
        ))
    }
}

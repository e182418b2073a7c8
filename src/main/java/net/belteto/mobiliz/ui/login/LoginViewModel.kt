/*
 * Holds the login screen's data and starts the remote and local lookups that feed it. Each remote
 * call is wrapped by appDataManager.mapResponse and subscribed through addDisposable, which ties
 * the subscription to the base view model. Results and errors go to lambda or handler objects, and
 * each one is given this view model. The notification lookup instead runs in a coroutine and
 * reports through state, which carries LoginState values. loadArguments fills emergencyId from the
 * screen's bundle.
 */
package net.belteto.mobiliz.ui.login

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import analytics.FirebaseAnalyticsManager
import database.Repository
import kotlinx.coroutines.launch
import app.connectivity.SingleLiveEvent
import app.network.RemoteRepository
import app.notification.db.NotificationEntity
import app.session.SessionStore
import app.base2.BaseViewModel
import app.login.lambdas.OnEmergencyResponseLambda
import app.login.lambdas.OnGenericErrorLambda
import app.base2.BaseViewModel.BaseViewState
import app.base2.BaseViewModel.UiState
import app.base2.ErrorStateHandler
import app.login.lambdas.ShowInitStateLambda
import net.belteto.mobiliz.data.model.News
import net.belteto.mobiliz.data.model.data.TokenResponse
import net.belteto.mobiliz.data.model.emergency.EmergencyResponse

class LoginViewModel(
    internal val appDataManager: RemoteRepository,
    internal val appPrefs: SessionStore,
    internal val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    internal val database: Repository
) : BaseViewModel(null) {

    /**
     * postValue is used on this field so a post works whatever thread the coroutine in
     * getNotificationData runs on.
     */
    val state = SingleLiveEvent<LoginState>()
    var token: TokenResponse? = null
    var isLoggedIn = false
    var emergencyId: String? = null
    var notificationAction: String? = null
    var emergency: EmergencyResponse? = null
    var newsItems = arrayListOf<News>()
    var notificationItems = arrayListOf<News>()

    val message = MutableLiveData<String>()

    /**
     * States sent through state: the plain objects and classes carry no data, and the data classes
     * carry a fetched result that may be null. OnLoginResult defaults its status to true.
     */
    sealed class LoginState {
        class OnLoading : LoginState()
        data class OnEmergencyData(val data: EmergencyResponse?) : LoginState()
        data class OnNotificationData(val data: NotificationEntity?) : LoginState()
        data class OnLoginResult(val status: Boolean = true) : LoginState()
        data object OnPasswordResetSuccess : LoginState()
        object OnLoggedOut: LoginState()
        object OnSessionExpired : LoginState()
        object OnRetry: LoginState()
    }

    /**
     * Bundle.getString gives null when there is no "emergencyId" key, so emergencyId stays
     * nullable.
     */
    override fun loadArguments(bundle: Bundle) {
        this.emergencyId = bundle!!.getString("emergencyId")
    }

    /** POST authentication/AD-password-reset/{userId}; ShowInitStateLambda reports the success. */
    fun resetComputerPassword(userId: String) {
        // Sets the ACTION init event on viewState before subscribing. ErrorStateHandler gets the
        // same ACTION state, so success and failure are both reported against it.
        viewState.value = UiState.InitEvent(BaseViewState.ACTION)
        addDisposable(appDataManager.mapResponse(appDataManager.api.postAdPasswordReset(userId))
            .subscribe({ ShowInitStateLambda(this, this)(it) }, ErrorStateHandler(this, BaseViewState.ACTION)))
    }

    fun getNotificationData(notificationId: Long) {
        launch {
            // The lookup result is posted as OnNotificationData as it is, since that state's data
            // field accepts null.
            val notification = database.delayFor(notificationId)
            state.postValue(LoginState.OnNotificationData(notification))
        }
    }

    /** GET emergency/{id}: the template and its options reach the screen as OnEmergencyData. */
    fun fetchEmergencyData(emergencyId: String) {
        // Sets a Loading INIT value on uiState, whereas resetComputerPassword sets viewState.
        // Errors here go to OnGenericErrorLambda rather than ErrorStateHandler.
        uiState.value = BaseViewModel.UiState.Loading(BaseViewModel.BaseViewState.INIT)
        addDisposable(appDataManager.mapResponse(appDataManager.api.getEmergency(emergencyId)).subscribe(
            { OnEmergencyResponseLambda(this, this).invoke(it) },
            { OnGenericErrorLambda(this, this).invoke(it) }
        ))
    }
}

/*
 * Registers the device's push token with the server, loads the notification list and marks a
 * tapped notification read before routing to it. restoreState reads the saved slider list, then
 * picks a token key by service type and posts it, with a loading state shown during the request.
 * fetchNotifications shows a loading state, then publishes the server list through state and marks
 * loading complete. The two read methods start coroutine helpers that load the stored
 * notification, mark it read, save it and publish it through the same state, so the observer sees
 * whichever result was set last.
 */
package net.belteto.mobiliz.ui.home

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.flow.delegates.SuspendableFlow
import app.network.RemoteRepository
import app.notification.db.NotificationEntity
import app.session.SessionStore
import app.base2.BaseViewModel
import app.base2.BaseViewModel.BaseViewState
import app.base2.BaseViewModel.ActionType
import app.base2.ErrorStateHandler
import coroutines.support.PreferenceWriter
import brarevik.PushDeviceSuccessLambda
import brarevik.PushDeviceSuccessLambdaAlt
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.belteto.mobiliz.data.model.News
import net.belteto.mobiliz.data.model.data.NotificationResponse
import net.belteto.mobiliz.data.model.request.PushDevicesRequest

class HomeViewModel @Inject constructor(
    val appDataManager: RemoteRepository,
    val appPrefs: SessionStore,
    val database: SuspendableFlow
) : BaseViewModel() {

    /**
     * One-shot results for the screen; because LiveData holds a single value, an observer that is
     * not active sees only the newest of these.
     */
    sealed class State {
        data class OnNotificationListResult(
            var notifications: ArrayList<NotificationResponse>
        ) : State()

        data class OnVersionResult(val version: Int) : State()

        data class OnNotificationDeepLink(val data: NotificationEntity) : State()
    }

    val state = MutableLiveData<State>()

    /**
     * Replaced wholesale on restore; stays an empty list when the bundle has no slider data.
     */
    var sliders = ArrayList<News>()

    override fun restoreState(bundle: Bundle) {
        sliders = bundle.getParcelableArrayList(HomeViewModel.SLIDER_DATA) ?: ArrayList()
        bundle.getParcelableArrayList<News>(NEWS_DATA) ?: ArrayList()

        // Service type 0 posts the token stored under km_firebase_token with DeviceType "android",
        // and type 1 posts the km_huawei_token value with its own success handler; any other type
        // posts nothing.
        if (appPrefs.getServiceType() == 0) {
            val token = PreferenceWriter.retrieve<String>("", "km_firebase_token")

            // With no stored token no request is sent and viewState keeps its current value.
            if (token.isNotEmpty()) {
                val call = appDataManager.prepare(
                    appDataManager.api.postPushDevice(
                        PushDevicesRequest(
                            PushServiceDeviceId = PreferenceWriter.retrieve("", "km_firebase_token"),
                            OldPushServiceDeviceId = "",
                            DeviceVersion = "",
                            DeviceType = "android",
                            DisplayLanguage = "",
                            DeviceMacId = getDeviceId()
                        )
                    )
                )
                // Loading is tagged ACTION, the same type ErrorStateHandler gets, so a failure
                // ends this loading state rather than the INIT one.
                viewState.value = BaseViewState.Loading(ActionType.ACTION)
                addDisposable(
                    call.subscribe(
                        PushDeviceSuccessLambda(this),
                        ErrorStateHandler(this, ActionType.ACTION)
                    )
                )
            }
        } else if (appPrefs.getServiceType() == 1) {
            // Same request as the type 0 branch except for the token key, DeviceType and the
            // PushDeviceSuccessLambdaAlt success handler.
            val token = PreferenceWriter.retrieve<String>("", "km_huawei_token")

            if (token.isNotEmpty()) {
                val call = appDataManager.prepare(
                    appDataManager.api.postPushDevice(
                        PushDevicesRequest(
                            PushServiceDeviceId = PreferenceWriter.retrieve("", "km_huawei_token"),
                            OldPushServiceDeviceId = "",
                            DeviceVersion = "",
                            DeviceType = "Huawei",
                            DisplayLanguage = "",
                            DeviceMacId = getDeviceId()
                        )
                    )
                )
                viewState.value = BaseViewState.Loading(ActionType.ACTION)
                addDisposable(
                    call.subscribe(
                        PushDeviceSuccessLambdaAlt(this),
                        ErrorStateHandler(this, ActionType.ACTION)
                    )
                )
            }
        }
    }

    /**
     * Loading and both outcomes use ActionType.INIT, so a failed fetch is reported through
     * ErrorStateHandler under the initial-load type.
     */
    fun fetchNotifications() {
        val call = appDataManager.prepare(appDataManager.api.getNotifications())
        viewState.value = BaseViewState.Loading(ActionType.INIT)
        addDisposable(
            call.subscribe(
                { response: ArrayList<NotificationResponse> ->
                    // Set, not posted: the answer already arrives on the main thread, and a posted
                    // list could overwrite a deep link posted at the same time.
                    state.value = State.OnNotificationListResult(response)
                    // Set after the list, so anything that waits for the load to complete already
                    // finds the list in state.
                    viewState.value = BaseViewState.Completed(ActionType.INIT)
                },
                ErrorStateHandler(this, ActionType.INIT)
            )
        )
    }

    /** Marks the notification opened from the tray read and routes to it (the FCM and HMS bodies). */
    fun getNotificationStatusRead(notificationId: Long) {
        // The helper returns without publishing when no stored notification has this id, so the
        // screen does not route anywhere.
        launch { NotificationControlCoroutine1(this@HomeViewModel, notificationId)() }
    }

    /**
     * Runs the same lookup, mark-read, save and publish steps as getNotificationStatusRead,
     * through NotificationControlCoroutine2.
     */
    fun getPushNotificationStatusRead(notificationId: Long) {
        launch { NotificationControlCoroutine2(this@HomeViewModel, notificationId)() }
    }

    companion object {
        /**
         * Bundle keys read in restoreState.
         */
        private const val SLIDER_DATA = "net.belteto.mobiliz.ui.home.slider_data"
        private const val NEWS_DATA = "net.belteto.mobiliz.ui.home.news_data"
    }
}

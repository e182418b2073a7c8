/*
 * Loads notifications and opens one, reporting every outcome to the fragment through
 * notificationResults. Each request comes from appDataManager and is registered with
 * addDisposable. Each sets uiState to Loading before it subscribes, then Done or an error when it
 * finishes. Opening marks an unread notification read on the server first, then fetches its target
 * by type. markAllAsRead likewise reloads the list only after its PUT succeeds.
 */
package net.belteto.mobiliz.ui.home.fragment.notification

import android.os.Bundle
import app.connectivity.SingleLiveEvent
import net.belteto.mobiliz.data.model.data.NotificationResponse
import app.network.error.ApiException2 as ApiException
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver as ResultObserver
import app.network.RemoteRepository
import app.base2.BaseViewModel
import app.base2.ErrorStateHandler

class NotificationViewModel(
    private val appDataManager: RemoteRepository
) :
    BaseViewModel() {

    /**
     * One stream carries all three State kinds, and the fragment tells them apart with a when.
     */
    val notificationResults = SingleLiveEvent<State>()

    fun openNotification(
        res: NotificationResponse,
        type: String,
        id: Int?,
        workflowId: String?,
        stageId: String?,
        transactionId: String?
    ) {
        // Notifications that are already read skip the PUT and go straight to the fetch with
        // isRead false.
        if (!res.isRead) {
            // The flag is set before the request so the fragment's notifyDataSetChanged redraws
            // the row as read.
            res.isRead = true
            val request = appDataManager.schedule(appDataManager.apiService.putMarkNotificationRead(res.id))
            uiState.value = UiState.Loading(RequestType.ACTION)
            val observer = ResultObserver<Any>(
                {
                    // The fetch runs only after the PUT succeeds, and true tells the fragment this
                    // tap did the marking.
                    openNotification(true, type, id,workflowId,stageId,transactionId)
                    uiState.value = UiState.Done(RequestType.ACTION)
                },
                ErrorStateHandler(this, RequestType.ACTION)
            )
            request.subscribe(observer)
            addDisposable(observer)
        } else
            openNotification(false, type, id,workflowId,stageId,transactionId)
    }

    /**
     * Announcements, news and surveys need a non-null id because of id!!. Workflow parts go
     * through toString, so a null part becomes the text "null". Types with no request, such as "8"
     * or "preferences", post OnNotificationReadResult at once without a loading state.
     */
    fun openNotification(
        isRead: Boolean,
        type: String,
        id: Int?,
        workflowId: String?,
        stageId: String?,
        transactionId: String?
    ) {

        (when (type) {
            "announcements" -> appDataManager.schedule(appDataManager.apiService.getAnnouncement(id!!))
            "news" -> appDataManager.schedule(appDataManager.apiService.getNewsItem(id!!))
            "surveys" -> appDataManager.schedule(appDataManager.apiService.getSurvey(id!!))
            "workflows" -> {
                // This call is not wrapped in schedule here, unlike the other branches.
                appDataManager.getConfirmForm(workflowId.toString(),stageId.toString(),transactionId.toString())
            }

            "emergency" -> appDataManager.schedule(appDataManager.apiService.getEmergency(id.toString()))
            else -> null
        })?.let {
            uiState.value = UiState.Loading(RequestType.ACTION)
            val observer = ResultObserver<Any>(
                {
                    // The fragment navigates to its stored target on this result.
                    notificationResults.postValue(State.OnNotificationReadResult(isRead))
                    uiState.value = UiState.Done(RequestType.ACTION)
                },
                { error ->
                    if(error is ApiException) {
                        // An ApiException ends loading and posts Dismissed, so the fragment shows
                        // a dialog instead of navigating. Any other error becomes an Error state.
                        uiState.value = UiState.Done(RequestType.ACTION)
                        notificationResults.postValue(State.Dismissed)
                    } else
                        uiState.value = UiState.Error(error, RequestType.ACTION)
                }
            )
            it.subscribe(observer)
            addDisposable(observer)
        } ?: notificationResults.postValue(State.OnNotificationReadResult(isRead))
    }

    /**
     * The states the fragment reacts to: a read result that triggers navigation, a fresh list, or
     * a failed fetch.
     */
    sealed class State {
        data class OnNotificationReadResult(val isRead: Boolean) : State()
        data class OnNotificationListResult(val notifications: ArrayList<NotificationResponse>) : State()
        object Dismissed : State()
    }

    fun loadNotifications() {
        val request = appDataManager.schedule(appDataManager.apiService.getNotifications())
        // INIT marks the list load apart from the ACTION requests for opening and marking.
        uiState.value = UiState.Loading(RequestType.INIT)
        val observer = ResultObserver<ArrayList<NotificationResponse>>(
            { result ->
                notificationResults.postValue(State.OnNotificationListResult(result))
                uiState.value = UiState.Done(RequestType.INIT)
            },
            ErrorStateHandler(this, RequestType.INIT)
        )
        request.subscribe(observer)
        addDisposable(observer)
    }

    /** PUT notifications/all-mark-as-read, then the list again with every row read. */
    fun markAllAsRead() {
        val request = appDataManager.schedule(appDataManager.apiService.putAllNotificationsRead())
        uiState.value = UiState.Loading(RequestType.ACTION)
        val observer = ResultObserver<Any>(
            {
                uiState.value = UiState.Done(RequestType.ACTION)
                // The reload starts after Done, so the list is fetched again with the server's new
                // read flags.
                loadNotifications()
            },
            ErrorStateHandler(this, RequestType.ACTION)
        )
        request.subscribe(observer)
        addDisposable(observer)
    }

    override fun restoreState(bundle: Bundle) {
    }
}

/*
 * Loads the confirm list from the remote API's workflows call and publishes it as a State that the
 * fragment observes. loadConfirms sets uiState to an INIT event and then subscribes to the mapped
 * request. On success, it may log an analytics event and then posts the list. On error,
 * ErrorStateHandler receives the same INIT request type.
 */
package net.belteto.mobiliz.ui.home.fragment.confirm

import analytics.FirebaseAnalyticsManager
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import net.belteto.mobiliz.data.model.Confirm
import net.belteto.mobiliz.data.model.data.ConfirmResponse
import app.network.RemoteRepository
import app.session.SessionStore
import app.base2.BaseViewModel
import app.base2.BaseViewModel.RequestType
import app.base2.BaseViewModel.UiState
import app.base2.ErrorStateHandler

class ConfirmViewModel(
        private val appDataManager: RemoteRepository,
        private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
        private val appPrefs: SessionStore
) : BaseViewModel(null) {

    sealed class State {
        data class OnConfirmListResult(var confirms: ArrayList<Confirm>) : State()
    }

    val state = MutableLiveData<State>()

    override fun onCreate(bundle: Bundle?) { }

    fun loadConfirms() {
        val confirmsRequest = appDataManager.mapResponse(appDataManager.api.getWorkflows())
        // uiState is set before the subscription is made, so the INIT event comes before any
        // result or error.
        uiState.value = UiState.InitEvent(RequestType.INIT)
        val onSuccess: (ConfirmResponse) -> Unit = { response ->
            if (appPrefs.serviceType == 0) {
                val userId = appPrefs.userId
                val bundle = Bundle()
                bundle.putString("userId", userId)
                firebaseAnalyticsManager.firebaseAnalytics.logEvent("workflowlist_visited", bundle)
            }
            state.value = State.OnConfirmListResult(response.list)
        }
        val onError = ErrorStateHandler(this, RequestType.INIT)
        // Each call makes a new subscription and tracks it with addDisposable. A retry from the
        // fragment therefore starts another request, and each one posts its own result.
        addDisposable(confirmsRequest.subscribe(onSuccess, onError))
    }
}

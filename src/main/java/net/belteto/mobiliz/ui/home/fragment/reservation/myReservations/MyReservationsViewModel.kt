/*
 * Loads the current user's reservations and sends cancellation requests, reporting results through
 * stateLiveData and progress through the inherited loadingState. Each call first marks loading
 * Started, builds a Single from the API service wrapped by dataManager.applySchedulers, subscribes
 * a ConsumerSingleObserver and registers it with addDisposable. Failures go to ErrorStateHandler
 * with the same loading type. selectedItem holds the row last chosen for cancellation and is set
 * by the screen before cancelReservation is called.
 */
package net.belteto.mobiliz.ui.home.fragment.reservation.myReservations

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import analytics.FirebaseAnalyticsManager
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import data.DataManager
import javax.inject.Inject
import app.ui.listeners2.TextInputLambda as CancelSuccessHandler
import net.belteto.mobiliz.data.model.request.ReservationRequest
import net.belteto.mobiliz.data.model.reservation.Item
import app.session.SessionStore
import app.base2.BaseViewModel
import app.base2.ErrorStateHandler

class MyReservationsViewModel @Inject constructor(
    val dataManager: DataManager,
    val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    val pref: SessionStore
) :
    BaseViewModel(null) {

    /**
     * Written through value, which LiveData permits only on the main thread.
     */
    val stateLiveData = MutableLiveData<State>()

    var selectedItem: Item? = null

    fun loadReservations() {
        // A missing user id becomes an empty string and the request is still sent.
        val userId = pref.getUserId() ?: ""
        val single = dataManager.applySchedulers(dataManager.apiService.getMyReservations(userId))
        val loadingType = BaseViewModel.LoadingType.CUSTOM
        loadingState.value = BaseViewModel.LoadingState.Started(loadingType)
        val observer = ConsumerSingleObserver<List<Item>>(
            { list ->
                if (pref.getServiceType() == 0) {
                    val bundle = Bundle()
                    bundle.putString("userId", pref.getUserId())
                    firebaseAnalyticsManager.firebaseAnalytics.logEvent("my_reservation_visited", bundle)
                }
                // The list is published before loading is marked Completed, so the screen receives
                // data ahead of the progress change.
                stateLiveData.value = State.OnReservationDetailsSuccess(list)
                loadingState.value =
                    BaseViewModel.LoadingState.Completed(BaseViewModel.LoadingType.CUSTOM)
            },
            ErrorStateHandler(this, loadingType)
        )
        single.subscribe(observer)
        addDisposable(observer)
    }

    fun cancelReservation(request: ReservationRequest) {
        // This reads the user id through dataManager.appPrefs rather than the injected pref; a
        // null id is sent as an empty string.
        val userId = dataManager.appPrefs.getUserId() ?: ""
        val single =
            dataManager.applySchedulers(dataManager.apiService.postReservationCancel(userId, request))
        val loadingType = BaseViewModel.LoadingType.CUSTOM
        loadingState.value = BaseViewModel.LoadingState.Started(loadingType)
        // Success goes to CancelSuccessHandler, which is given this view model as both arguments;
        // errors go to ErrorStateHandler with the CUSTOM type.
        val observer = ConsumerSingleObserver(CancelSuccessHandler(this, this), ErrorStateHandler(this, loadingType))
        single.subscribe(observer)
        addDisposable(observer)
    }

    /**
     * These are the results the screen reacts to: a list that may be null, and a cancellation
     * message that may be null.
     */
    sealed class State {
        data class OnReservationDetailsSuccess(val data: List<Item>?) : State()
        data class OnReservationCancelSuccess(val message: String?) : State()

    }

}

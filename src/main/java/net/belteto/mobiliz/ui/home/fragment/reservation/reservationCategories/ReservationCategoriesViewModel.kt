/*
 * Fetches reservation types from the API and reports progress with the ACTION loading type.
 * Success goes to ReservationListSuccessHandler and failure to ErrorStateHandler, and the observer
 * is registered with addDisposable. state is the LiveData the screen observes for
 * OnReservationListSuccess.
 */
package net.belteto.mobiliz.ui.home.fragment.reservation.reservationCategories

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import androidx.lifecycle.MutableLiveData
import data.DataManager
import javax.inject.Inject
import net.belteto.mobiliz.data.model.reservation.ReservationListResponse
import app.reservation.ReservationListResponseHandler as ReservationListSuccessHandler
import app.base2.BaseViewModel
import app.base2.ErrorStateHandler

class ReservationCategoriesViewModel @Inject constructor(val dataManager: DataManager) :
    BaseViewModel(null) {

    val state = MutableLiveData<State>()

    fun getReservationCategories() {
        val single = dataManager.applySchedulers(dataManager.apiService.getReservationTypes())
        val loadingType = BaseViewModel.LoadingType.ACTION
        loadingState.value = BaseViewModel.LoadingState.Started(loadingType)
        val observer =
            ConsumerSingleObserver(ReservationListSuccessHandler(this, this), ErrorStateHandler(this, loadingType))
        // Subscribing starts the request, and addDisposable then keeps the observer so it can be
        // disposed together with the view model.
        single.subscribe(observer)
        addDisposable(observer)
    }

    sealed class State {
        /**
         * The data may be null, which the screen treats as having no active categories.
         */
        data class OnReservationListSuccess(val data: ReservationListResponse?) :
            State()
    }
}

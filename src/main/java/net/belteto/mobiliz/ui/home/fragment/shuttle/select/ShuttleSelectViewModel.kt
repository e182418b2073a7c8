/*
 * Loads shuttle locations, and the times for one location, from the app's API service for
 * ShuttleSelectFragment. Each fetch wraps the service call with appDataManager.prepareRequest and
 * publishes a Loading state on baseState before subscribing. Success goes to a network callback
 * and failure to ErrorStateHandler, each inside SafeConsumer, and the subscription is kept through
 * addDisposable. The fragment reads results from state, whose two cases match the two fetches.
 */
package net.belteto.mobiliz.ui.home.fragment.shuttle.select

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.base2.ErrorStateHandler
import data.AppDataManager
import net.belteto.mobiliz.data.model.ShuttleLocation
import net.belteto.mobiliz.data.model.ShuttleLocationTime
import network.LocationTimesRequestCallback
import network.LocationsRequestCallback

class ShuttleSelectViewModel(val appDataManager: AppDataManager) : BaseViewModel(null) {

    val state = MutableLiveData<State>()

    /**
     * Each case carries the whole list from one fetch; the fragment replaces its copy with it
     * rather than merging.
     */
    sealed class State {
        data class OnShuttleLocationsData(
            var shuttleLocationList: ArrayList<ShuttleLocation>
        ) : State()

        data class OnShuttleLocationTimesData(
            var shuttleLocationTimeList: ArrayList<ShuttleLocationTime>
        ) : State()
    }

    /**
     * Passes the same loadingType to ErrorStateHandler, so a failure is tied to the INIT loading
     * state set just before.
     */
    fun fetchShuttleLocations() {
        val request = appDataManager.prepareRequest(appDataManager.apiService.getShuttleLocations())
        val loadingType = BaseViewModel.LoadingType.INIT
        baseState.value = BaseViewModel.BaseState.Loading(loadingType)
        addDisposable(
            request.subscribe(
                BaseViewModel.SafeConsumer(LocationsRequestCallback(this, this)),
                BaseViewModel.SafeConsumer(ErrorStateHandler(this, loadingType))
            )
        )
    }
    /**
     * Called each time the user picks a non-blank location, with that location's id.
     */
    fun fetchShuttleLocationTimes(locationId: String) {
        val request = appDataManager.prepareRequest(appDataManager.apiService.getShuttleLocationTimes(locationId))
        val loadingType = BaseViewModel.LoadingType.INIT
        baseState.value = BaseViewModel.BaseState.Loading(loadingType)
        addDisposable(
            request.subscribe(
                BaseViewModel.SafeConsumer(LocationTimesRequestCallback(this, this)),
                BaseViewModel.SafeConsumer(ErrorStateHandler(this, loadingType))
            )
        )
    }

    /**
     * Has no setup work; all loading starts from the fragment's calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

    }
}

/*
 * Loads shuttles for the ids in the screen's arguments and reports progress through uiState.
 * handleArguments marks loading, starts the request, and routes the result to
 * ShuttleResponseHandler and errors to handleError.
 */
package net.belteto.mobiliz.ui.home.fragment.shuttle.list

import analytics.FirebaseAnalyticsManager
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import net.belteto.mobiliz.data.model.Shuttle
import app.session.SessionStore
import app.network.RemoteRepository
import app.base2.BaseViewModel
import app.ui.clicks2.ShuttleResponseHandler

class ShuttleListViewModel(val appDataManager: RemoteRepository,
                           val firebaseAnalyticsManager: FirebaseAnalyticsManager,
                           val appPrefs: SessionStore) : BaseViewModel(null) {

    val stateLiveData = MutableLiveData<State>()

    override fun handleArguments(arguments: Bundle) {
        val args: ShuttleListFragmentArgs = ShuttleListFragmentArgs.fromBundle(arguments)

        // Both ids must be in the arguments; a missing one makes !! throw before loading is shown
        // or the call starts.
        val shuttleListSingle = appDataManager.mapResponse(
            appDataManager.apiService.getShuttles(1, 250, locationId = args.shuttleLocationId!!, timeId = args.shuttleLocationTimeId!!)
        )

        // The same loadingType goes to the Loading state and to handleError, so both refer to this
        // initial load.
        val loadingType = BaseViewModel.LoadingType.INIT
        uiState.value = BaseViewModel.UiState.Loading(loadingType)

        val shuttleListRequest = shuttleListSingle.subscribe(
            { shuttleList -> ShuttleResponseHandler(this, this).invoke(shuttleList) },
            { error -> handleError(error, loadingType) }
        )

        // The subscription is registered so it can be released along with the view model's other
        // disposables.
        addDisposable(shuttleListRequest)
    }

    sealed class State {
        /**
         * ShuttleListFragment replaces its adapter items with this list.
         */
        data class OnEmployeeListResult(var shuttleList: ArrayList<Shuttle>) : State()
    }
}

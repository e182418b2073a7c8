/*
 * Loads the detail of one preference for the start screen, using the preferenceId from the
 * navigation arguments. On success, the detail is kept in preferenceDetail for the fragment's
 * click navigation and is also posted as OnPreferenceData. Errors go to
 * PreferenceDetailErrorHandler. finalDirectionPage is stored from the same arguments so the
 * fragment can pass it on.
 */
package net.belteto.mobiliz.ui.home.fragment.preferences.preferencestart

import android.os.Bundle

import app.connectivity.SingleLiveEvent
import app.ui.clicks.PreferenceDetailErrorHandler
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver as ResultObserver
import app.network.RemoteRepository
import app.base2.BaseViewModel
import app.base2.BaseViewModel.LoadingType
import app.base2.BaseViewModel.ViewState

import net.belteto.mobiliz.data.model.PreferencesDetailResponse

class PreferenceStartViewModel(val appDataManager: RemoteRepository) :
    BaseViewModel(null) {

    var preferenceDetail: PreferencesDetailResponse? = null
    var finalDirectionPage: Int = 0

    sealed class State {
        data class OnPreferenceData(val preference: PreferencesDetailResponse) :
            State()
    }

    val stateEvent = SingleLiveEvent<State>()

    override fun initialize(bundle: Bundle) {
        finalDirectionPage = PreferenceStartFragmentArgs.fromBundle(bundle).finalDirectionPage
        val args = PreferenceStartFragmentArgs.fromBundle(bundle)
        val request = appDataManager.applySchedulers(appDataManager.apiService.getPreferenceDetail(args.preferenceId))
        viewState.value = ViewState.Loading(LoadingType.ACTION)
        val observer = ResultObserver<PreferencesDetailResponse>(
            { detail ->
                preferenceDetail = detail
                stateEvent.postValue(State.OnPreferenceData(detail))
                viewState.value = ViewState.Completed(LoadingType.ACTION)
            },
            { PreferenceDetailErrorHandler(this, this).invoke(it) }
        )
        request.subscribe(observer)
        // Registers the subscription with the base view model.
        addDisposable(observer)
    }
}

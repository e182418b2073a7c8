/*
 * Loads the user's COVID status and uploads a status document, reporting screen data through state
 * and progress through _uiState. Both requests read userId from dataManager.appPrefs, wrap the API
 * call with applySchedulers, subscribe a ConsumerSingleObserver and register it through
 * addDisposable. An upload that finishes, or that fails with the ApiException message "item is
 * null", calls fetchCovidData, so a new INIT load cycle follows it.
 */
package net.belteto.mobiliz.ui.home.fragment.covid

import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.base2.BaseViewModel.BaseViewState
import app.base2.BaseViewModel.UiState
import app.network.error.ApiException2 as ApiException
import app.network.RemoteRepository
import net.belteto.mobiliz.data.model.data.CovidResponse

/**
 * Screen states go to state; loading and error events go to the base class's _uiState.
 */
class CovidViewModel(val dataManager: RemoteRepository) : BaseViewModel(null) {

    val state = MutableLiveData<CovidUiState>()
    /**
     * Sent as the last argument of postCovidStatus; downloadPdf copies it at call time, so a later
     * change does not alter a request already built.
     */
    var fileType: String = "1"

    fun fetchCovidData() {
        _uiState.value = UiState.InitEvent(BaseViewState.INIT)
        val userId = dataManager.appPrefs.userId
        // userId!! throws a NullPointerException when no user id is stored, after INIT has been
        // emitted but before any request is built.
        val request = dataManager.applySchedulers(dataManager.api.getCovidStatus(userId!!))
        _uiState.value = UiState.InitEvent(BaseViewState.INIT)
        val observer = ConsumerSingleObserver<CovidResponse>({ covidResponse ->
            state.value = CovidUiState.OnCovidResponse(covidResponse)
            _uiState.value = UiState.FinishEvent(BaseViewState.INIT)
        }, { throwable ->
            if (throwable !is ApiException) {
                _uiState.value = UiState.ErrorEvent(throwable, BaseViewState.INIT)
            } else {
                state.value = CovidUiState.OnCovidResponseEmpty()
                _uiState.value = UiState.FinishEvent(BaseViewState.INIT)
            }
        })
        request.subscribe(observer)
        addDisposable(observer)
    }

    fun downloadPdf(type: okhttp3.MultipartBody.Part) {
        val fileTypeStr = fileType
        val userId = dataManager.appPrefs.userId
        val request = dataManager.applySchedulers(dataManager.api.postCovidStatus(userId!!, type, fileTypeStr))
        _uiState.value = UiState.InitEvent(BaseViewState.ACTION)
        val observer = ConsumerSingleObserver<Any?>({
            state.value = CovidUiState.OnPdfSuccess("okay")
            fetchCovidData() // Refresh data
            _uiState.value = UiState.FinishEvent(BaseViewState.ACTION)
        }, { throwable ->
            if (throwable !is ApiException) {
                _uiState.value = UiState.ErrorEvent(throwable, BaseViewState.ACTION)
            } else if (throwable.message == "item is null") {
                state.value = CovidUiState.OnPdfSuccess("apiexception ile")
                _uiState.value = UiState.FinishEvent(BaseViewState.ACTION)
                fetchCovidData()
            } else {
                _uiState.value = UiState.ApiErrorEvent
                _uiState.value = UiState.FinishEvent(null)
            }
        })
        request.subscribe(observer)
        addDisposable(observer)
    }

    sealed class CovidUiState {
        data class OnCovidResponse(var covidResponse: CovidResponse) : CovidUiState()
        data class OnCovidResponseEmpty(val e: String = "Empty") : CovidUiState()
        data class OnPdfSuccess(val e: String) : CovidUiState()
    }
}

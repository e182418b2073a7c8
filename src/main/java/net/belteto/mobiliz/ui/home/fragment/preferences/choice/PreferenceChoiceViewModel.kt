/*
 * Loads the insurance types and posts the user's choice through RemoteRepository, reporting
 * results as State values on stateLiveData and failures as UiState errors. Each request sets an
 * action InitEvent before it subscribes, and its disposable is handed to addDisposable. The
 * fragment supplies the selected type, the validation text and the document URL.
 */
package net.belteto.mobiliz.ui.home.fragment.preferences.choice

import app.preference.nav.PreferenceChoiceFragmentArgs as PreferenceChoiceArgs
import analytics.FirebaseAnalyticsManager
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import net.belteto.mobiliz.data.model.InsuranceTypesResponse
import net.belteto.mobiliz.data.model.data.GetInsurancePreference
import net.belteto.mobiliz.data.model.request.InsuranceRequest
import app.network.RemoteRepository
import app.session.SessionStore
import app.base2.BaseViewModel
import app.base2.BaseViewModel.EventType
import app.base2.BaseViewModel.UiState

class PreferenceChoiceViewModel constructor(
    private val appDataManager: RemoteRepository,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val appPrefs: SessionStore,
) : BaseViewModel(null) {

    /**
     * Written by the fragment from the first type that has a document link, and read when the
     * disclaimer link is tapped.
     */
    var documentUrl: String? = null

    /**
     * The fragment overwrites this default with a localized string before each post attempt.
     */
    var validationMessage: String = "Please select your insurance preference."

    val preferenceLiveData = MutableLiveData<GetInsurancePreference>()
    val stateLiveData = MutableLiveData<State>()

    val selectedInsuranceType = MutableLiveData<InsuranceTypesResponse>()

    override fun trackScreenVisit(bundle: Bundle) {
        bundle.classLoader = PreferenceChoiceArgs::class.java.classLoader
        // The class loader is set before the bundle is read so the navigation args class can be
        // resolved. A missing key gives a null insurance id.
        val insuranceId = if (bundle.containsKey("activeInsuranceId")) {
            bundle.getString("activeInsuranceId")
        } else {
            null
        }

        // The visit is only logged when the session's service type is 0.
        if (appPrefs.getServiceType() == 0) {
            val eventBundle = Bundle()
            eventBundle.putString("userId", appPrefs.getUserId())
            eventBundle.putString("activeHealthInsuranceType", insuranceId)
            firebaseAnalyticsManager.firebaseAnalytics.logEvent("preferences_detail_visited", eventBundle)
        }
    }

    fun loadPreference() {
        // The !! throws right away if the session has no user id, before any request is made.
        val request = appDataManager.withSchedulers(
            appDataManager.apiService.getInsuranceTypes(appDataManager.appPrefs.getUserId()!!)
        )
        uiState.value = UiState.InitEvent(EventType.ACTION)
        val disposable = request.subscribe(::onGetPreference, ::onGetPreferenceError)
        addDisposable(disposable)
    }

    private fun onGetPreference(response: ArrayList<InsuranceTypesResponse>) {
        onGetInsuranceTypes(response)
    }

    private fun onGetPreferenceError(error: Throwable) {
        // A throwable with no message produces an error state with an empty string.
        uiState.value = UiState.ErrorState(error.message ?: "")
    }

    private fun onGetInsuranceTypes(response: ArrayList<InsuranceTypesResponse>) {
        stateLiveData.value = State.OnInsuranceTypesResponse(response)
    }

    fun postInsuranceType(
        isAgreementOneChecked: Boolean,
        isAgreementTwoChecked: Boolean
    ) {
        when {
            // A missing selection, or one with a blank name, produces the validation message and
            // no request. The id falls back to 0 only when the value turns null after this check.
            selectedInsuranceType.value?.name.isNullOrEmpty() -> {
                uiState.value = UiState.ErrorState(
                   validationMessage
                )
            }
            else -> {
                val submitInsuranceType = InsuranceRequest(
                    choice = selectedInsuranceType.value?.id ?: 0,
                    checked1 = isAgreementOneChecked,
                    checked2 = isAgreementTwoChecked
                )
                val request = appDataManager.withSchedulers(
                    appDataManager.apiService.postInsurancePreference(
                        appDataManager.appPrefs.getUserId()!!,
                        submitInsuranceType
                    )
                )
                uiState.value = UiState.InitEvent(EventType.ACTION)
                val disposable = request.subscribe(::onSuccess, ::onSubmitError)
                addDisposable(disposable)
            }
        }
    }

    private fun onSuccess(response: GetInsurancePreference) {
        stateLiveData.value = State.OnPostRequestSuccess(response)
    }

    private fun onSubmitError(error: Throwable) {
        uiState.value = UiState.ErrorState(error.message ?: "")
    }

    /**
     * The two results the fragment reacts to: the list of types to show, and the saved preference
     * that is passed on to the success screen.
     */
    sealed class State {

        data class OnPostRequestSuccess(val response: GetInsurancePreference) : State()

        data class OnInsuranceTypesResponse(val response: ArrayList<InsuranceTypesResponse>) :
            State()
    }
}

/*
 * Holds the repository, analytics manager and session store for the preferences page and exposes
 * its results as LiveData. State is sealed with two response kinds, so a when over it covers every
 * case.
 */
package net.belteto.mobiliz.ui.home.fragment.preferences

import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.network.RemoteRepository
import app.session.SessionStore
import analytics.FirebaseAnalyticsManager
import net.belteto.mobiliz.data.model.PreferencesResponse
import net.belteto.mobiliz.data.model.data.GetInsurancePreference

/**
 * View model of preferences page.
 *
 */
class PreferencesViewModel(
    val appDataManager: RemoteRepository,
    val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    val appPrefs: SessionStore
) :
    BaseViewModel(null) {

    /**
     * Keeps only the latest state and redelivers it to each new observer.
     */
    val stateLiveData = MutableLiveData<State>()

    val preferenceLiveData = MutableLiveData<GetInsurancePreference>()

    sealed class State {
        data class OnPreferencesResponse(
            val response: PreferencesResponse
        ) : State()

        data class OnGetPreferenceResponse(
            val response: GetInsurancePreference
        ) : State()
    }
}

/*
 * Holds the state of the survey results screen: the survey id taken from the arguments, the list
 * of per-question results shown by the adapter, the selected display mode, and an event stream
 * that delivers the loaded statistics.
 */
package net.belteto.mobiliz.ui.home.fragment.survey.result

import analytics.FirebaseAnalyticsManager
import android.os.Bundle
import androidx.databinding.ObservableInt
import app.connectivity.SingleLiveEvent
import app.survey.SurveyResultFragmentArgs
import net.belteto.mobiliz.data.model.SurveyStatsResult
import net.belteto.mobiliz.data.model.data.SurveyStatsResponse
import app.network.RemoteRepository
import app.session.SessionStore
import app.base2.BaseViewModel

class SurveyResultViewModel(
    val appDataManager: RemoteRepository,
    val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    val appPrefs: SessionStore
) : BaseViewModel(null) {
    var selectedIndex: Int = 0
    val stateLiveData = SingleLiveEvent<State>()
    var statsResults = arrayListOf<SurveyStatsResult>()

    /**
     * 0 shows choice percentages, 1 shows answer counts.
     */
    val selectedChoice = ObservableInt(0)

    override fun loadArguments(bundle: Bundle) {
        // The class loader lets values stored in the bundle be unmarshalled with this app's
        // classes.
        bundle.setClassLoader(SurveyResultFragmentArgs::class.java.classLoader)
        // A missing surveyId key falls back to 0, which is then sent as the survey id.
        selectedIndex = if (bundle.containsKey("surveyId")) {
            bundle.getInt("surveyId")
        } else {
            0
        }
    }

    sealed class State {
        data class OnStatisticsData(val stats: SurveyStatsResponse) : State()
    }
}

/*
 * Holds the survey screen's repository, analytics and session dependencies and exposes state,
 * whose OnSurveyListResult values the survey fragment observes to fill its list.
 */
package net.belteto.mobiliz.ui.home.fragment.survey

import analytics.FirebaseAnalyticsManager
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import net.belteto.mobiliz.data.model.Survey
import app.network.RemoteRepository
import app.session.SessionStore
import app.base2.BaseViewModel

class SurveyViewModel(
        val appDataManager: RemoteRepository,
        val firebaseAnalyticsManager: FirebaseAnalyticsManager,
        val appPrefs: SessionStore
) : BaseViewModel(null) {

    sealed class State {

        /**
         * Carries the loaded surveys. An empty list makes the fragment show its empty message.
         */
        data class OnSurveyListResult(
                val surveys: ArrayList<Survey>
        ) : State()
    }

    override fun onRestoreState(state: Bundle) {
    }

    val state = MutableLiveData<State>()

}

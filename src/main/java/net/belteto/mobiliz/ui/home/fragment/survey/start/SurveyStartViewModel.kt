/*
 * Loads one survey by the id passed in the navigation arguments and exposes it to the start
 * screen. Loading first sets the UI state to the INIT event. It then subscribes a
 * SurveyLoadedHandler for success and an ErrorStateHandler for failure, and both receive this view
 * model.
 */
package net.belteto.mobiliz.ui.home.fragment.survey.start

import android.os.Bundle
import analytics.FirebaseAnalyticsManager
import app.base2.BaseViewModel
import app.base2.ErrorStateHandler
import app.connectivity.SingleLiveEvent
import app.network.RemoteRepository
import app.session.SessionStore
import app.survey.navigation.SurveyLoadedHandler
import app.survey.navigation.SurveyStartFragmentArgs
import net.belteto.mobiliz.data.model.Survey

class SurveyStartViewModel(
    val appDataManager: RemoteRepository,
    val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    val appPrefs: SessionStore
) : BaseViewModel(null) {
    val stateLiveData :SingleLiveEvent<State> = SingleLiveEvent()

    /**
     * The survey id comes from SurveyStartFragmentArgs built from the given bundle, so the bundle
     * must hold the start screen's navigation arguments.
     */
    override fun loadSurvey(bundle: Bundle) {
        val args=SurveyStartFragmentArgs.fromBundle(bundle)
        val id = args.surveyId
        appDataManager.mapResponse(appDataManager.api.getSurvey(id)).run {
            uiState.value = UiState.InitEvent(BaseViewState.INIT)
            subscribe(
                BaseViewModel.ConsumerAdapter(SurveyLoadedHandler(this@SurveyStartViewModel,this@SurveyStartViewModel)),
                ErrorStateHandler(this@SurveyStartViewModel, BaseViewState.INIT)
            )
        }.addTo()
    }
    /**
     * The fragment's next button reads this value, and while it is null that button does nothing.
     */
    var selectedSurvey: Survey?=null
    /**
     * Its single case is how the fragment receives the loaded survey.
     */
    sealed class State {
        data class OnSurveyData(var survey: Survey):State()
    }
}

/*
 * Handles a loaded Survey for the survey start screen. It logs analytics, stores the survey, posts
 * it as state and resets the UI state.
 */
package app.survey.navigation

import android.os.Bundle
import net.belteto.mobiliz.data.model.Survey
import net.belteto.mobiliz.ui.home.fragment.survey.start.SurveyStartViewModel
import app.base2.BaseViewModel

class SurveyLoadedHandler(
  private val viewModel: SurveyStartViewModel,
  private val currentViewModel: SurveyStartViewModel
) : (Any?) -> Any {
  override fun invoke(result: Any?): Any {
    // Any result that is not a Survey throws ClassCastException before any state changes.
    val survey = result as Survey

    // The analytics event is logged only when serviceType is 0. It sends the user id and the
    // survey id as a string, so id 42 goes out as "42".
    if (currentViewModel.appPrefs.serviceType == 0) {
      val userId = currentViewModel.appPrefs.userId
      val surveyId = survey.id.toString()
      val analyticsManager = currentViewModel.firebaseAnalyticsManager
      val bundle = Bundle()
      bundle.putString("userId", userId)
      bundle.putString("surveyId", surveyId)
      analyticsManager.analytics.logEvent("survey_detail_visited", bundle)
    }

    currentViewModel.selectedSurvey = survey
    // postValue delivers later on the main thread, so observers may see the INIT event set below
    // before this state arrives.
    currentViewModel.stateLiveData.postValue(
      SurveyStartViewModel.State.OnSurveyData(survey).apply {
        this.survey = survey
      }
    )
    //Return to init state
    viewModel.uiState.value = BaseViewModel.UiState.ActionEvent(BaseViewModel.ActionType.INIT)
    return Unit
  }


}

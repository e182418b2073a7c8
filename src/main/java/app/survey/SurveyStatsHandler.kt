/*
 * Handles survey statistics. It posts them as a state to the view model's live data and logs a
 * survey_results_visited analytics event when the service type is 0. It then sets the base view
 * model's UI state to an INIT action event.
 */
package app.survey

import android.os.Bundle
import app.base2.BaseViewModel
import net.belteto.mobiliz.data.model.data.SurveyStatsResponse
import net.belteto.mobiliz.ui.home.fragment.survey.result.SurveyResultViewModel

class SurveyStatsHandler(
    private val baseViewModel: SurveyResultViewModel,
    private val viewModel: SurveyResultViewModel
) : (SurveyStatsResponse) -> Unit {

    override fun invoke(it: SurveyStatsResponse) {
        viewModel.stateLiveData.postValue(SurveyResultViewModel.State.OnStatisticsData(it))

        if (viewModel.appPrefs.serviceType == 0) {
            val userId = viewModel.appPrefs.userId
            // The event's surveyId is the selected index turned into a string, not a separate
            // survey field.
            val surveyId = viewModel.selectedIndex.toString()
            val analyticsManager = viewModel.firebaseAnalyticsManager
            val bundle = Bundle()
            bundle.putString("userId", userId)
            bundle.putString("surveyId", surveyId)
            analyticsManager.firebaseAnalytics.logEvent("survey_results_visited", bundle)
        }

        // uiState is assigned directly, unlike the postValue above.
        baseViewModel.uiState.value =
            BaseViewModel.BaseViewState.ActionEvent(BaseViewModel.BaseViewStateType.INIT)
    }
}

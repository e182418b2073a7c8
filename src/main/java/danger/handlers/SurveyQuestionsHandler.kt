/*
 * Publishes fetched survey questions to stateViewModel's surveyLiveData, then marks viewModel's
 * CUSTOM view state Completed.
 */
package danger.handlers

import net.belteto.mobiliz.data.model.SurveyQuestions
import net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackViewModel
import app.base2.BaseViewModel

class SurveyQuestionsHandler(val viewModel: DangerFeedbackViewModel,
                             val stateViewModel: DangerFeedbackViewModel) : Function1<SurveyQuestions, Unit> {

    override fun invoke(surveyQuestions: SurveyQuestions) {
        // The questions are stored first, so observers of the Completed state can read them right
        // away.
        stateViewModel.surveyLiveData.value = surveyQuestions
        viewModel.viewState.value = BaseViewModel.ViewState.Completed(BaseViewModel.StateType.CUSTOM)
    }
}

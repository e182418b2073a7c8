/*
 * After a survey is sent, it resets the danger flow to Idle and marks viewModel's view state
 * Completed.
 */
package danger.handlers

import net.belteto.mobiliz.data.model.SendSurveyResponse
import net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackViewModel
import app.base2.BaseViewModel

class SendSurveyResultHandler(val viewModel: DangerFeedbackViewModel,
                              val stateViewModel: DangerFeedbackViewModel) : Function1<SendSurveyResponse, Unit> {

    /**
     * The response content is not read; only its arrival matters.
     */
    override fun invoke(it: SendSurveyResponse) {
        stateViewModel.stateLiveData.value = DangerFeedbackViewModel.DangerState.Idle
        // It uses ACTION rather than CUSTOM, unlike the list handlers.
        viewModel.viewState.value = BaseViewModel.ViewState.Completed(BaseViewModel.StateType.ACTION)
    }
}

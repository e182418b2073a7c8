package feedback.handlers

import app.base2.BaseViewModel
import net.belteto.mobiliz.data.model.SendSurveyResponse
import net.belteto.mobiliz.ui.home.fragment.feedback.FeedBackViewModel

/**
 * The feedback was sent: the form's state goes to Initial (the screen thanks the user and
 * closes) and the ACTION loading ends.
 */
class SendFeedbackResultHandler(val viewModel: FeedBackViewModel,
                                val stateViewModel: FeedBackViewModel) : Function1<SendSurveyResponse, Unit> {
    override fun invoke(it: SendSurveyResponse) {
        stateViewModel.state.value = FeedBackViewModel.FeedBackState.Initial
        viewModel.viewState.value = BaseViewModel.ViewState.Completed(BaseViewModel.StateType.ACTION)
    }
}

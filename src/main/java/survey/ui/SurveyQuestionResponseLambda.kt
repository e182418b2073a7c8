/*
 * Success callback for loading a survey's questions. It stores the response and sizes the answers
 * array to the question count. The questions are then either published at once or, when
 * onlyStartProgress is set, published only after the saved answers are fetched, because
 * SurveyAnswersLambda fills the array and publishes.
 */
package survey.ui

import app.base2.BaseViewModel
import app.base2.ErrorStateHandler
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import net.belteto.mobiliz.data.model.SurveyAnswer
import net.belteto.mobiliz.data.model.data.SurveyQuestionAnswerResponse
import net.belteto.mobiliz.data.model.data.SurveyQuestionResponse
import net.belteto.mobiliz.ui.home.fragment.survey.question.SurveyQuestionViewModel

internal class SurveyQuestionResponseLambda
(
	private val mode: BaseViewModel.ActionType,
	private val viewModel: SurveyQuestionViewModel,
	private val questionViewModel: SurveyQuestionViewModel
):
	(SurveyQuestionResponse) -> Unit
{
	override fun invoke(response: SurveyQuestionResponse)
	{
		val n = questionViewModel
		n.questionResponse = response
		// Throws if questionCount is null, and any answers held from before are replaced by an
		// empty array.
		n.answers = arrayOfNulls<SurveyAnswer?>(response.questionCount!!)

		if (n.onlyStartProgress)
		{
			n.appDataManager.mapResponse(n.appDataManager.api.getSurveyResponses(n.surveyId)).let { responseObservable ->
				n.uiState.setValue(BaseViewModel.UiState.InitEvent(BaseViewModel.BaseViewState.INIT))

				// Observer with the success and error callbacks of the answers request
				val e =
					ConsumerSingleObserver<SurveyQuestionAnswerResponse>(
						SurveyAnswersLambda(n, n),
						ErrorStateHandler(n, BaseViewModel.BaseViewState.INIT)
					)

				responseObservable.subscribe(e)
				// The observer is registered with the view model as well as subscribed.
				n.addDisposable(e)
			}
		}
		else
		{
			n.responseLiveData.postValue(SurveyQuestionViewModel.QuestionEvent.OnSurveyData(response,))
		}

		// Only the DEFAULT action type resets the UI state here; other modes leave it as it is.
		if (mode == BaseViewModel.ActionType.DEFAULT)
		{
			viewModel.uiState.setValue(BaseViewModel.UiState.ActionEvent(BaseViewModel.BaseViewState.INIT))
		}
	}
}

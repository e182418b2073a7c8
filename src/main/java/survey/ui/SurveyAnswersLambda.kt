/*
 * Success callback for the saved-answers request. It puts each returned answer into the answers
 * array at its question's position, then republishes the question data and resets the UI state.
 */
package survey.ui

import app.base2.BaseViewModel
import net.belteto.mobiliz.data.model.data.SurveyQuestionAnswerResponse
import net.belteto.mobiliz.ui.home.fragment.survey.question.SurveyQuestionViewModel

internal class SurveyAnswersLambda constructor(
	private val viewModel: BaseViewModel,
	private val questionViewModel: SurveyQuestionViewModel):
	(SurveyQuestionAnswerResponse?) -> Unit
{
	override fun invoke(parameter: SurveyQuestionAnswerResponse?)
	{
		parameter?.let { response ->
			val b = questionViewModel
			// Question ids are copied in order so that an answer's questionId maps to its index;
			// for example, ids [7, 9, 4] put the answer for question 4 at index 2.
			val questionIds = arrayOfNulls<Int>(b.questionResponse!!.questions!!.size)
			b.questionResponse?.questions?.forEachIndexed { index, question ->
				questionIds[index] = question.id
			}

			response.answers?.forEach { answer ->
				val index = questionIds.indexOf(answer.questionId)
				b.answers[index] = answer

				println("Answers: $index -> ${answer.text}")
			}
			b.responseLiveData.postValue(SurveyQuestionViewModel.QuestionEvent.OnSurveyData(b.questionResponse!!,))
		}

		// This runs even when the response is null.
		viewModel.uiState.setValue(BaseViewModel.UiState.ActionEvent(BaseViewModel.BaseViewState.INIT))
	}
}

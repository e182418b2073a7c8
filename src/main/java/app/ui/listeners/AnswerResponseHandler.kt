/*
 * Handles the reply carrying saved answers. Each answer goes into viewModel.answers at the
 * position of its question in viewModel.questionResponse, then OnResponseData is posted with those
 * questions and loading ends on stateHolder. Questions must already be loaded, because the
 * non-null assertions throw otherwise.
 */
package app.ui.listeners

import app.base2.BaseViewModel
import net.belteto.mobiliz.data.model.data.PreferencesQuestionAnswerResponse
import net.belteto.mobiliz.ui.home.fragment.preferences.preferenceChoice.PreferenceChoiceViewModel

class AnswerResponseHandler(
    val stateHolder: BaseViewModel,
    val viewModel: PreferenceChoiceViewModel
) : (PreferencesQuestionAnswerResponse?) -> Unit {

    override fun invoke(response: PreferencesQuestionAnswerResponse?) {
        if (response != null) {
            // Map question ids to their index in the questions array
            val questionIds = arrayOfNulls<Int>(viewModel.questionResponse!!.questions!!.size)
            viewModel.questionResponse?.questions?.forEachIndexed { index, surveyQuestion ->
                questionIds[index] = surveyQuestion.id
            }

            response.answers?.forEach { answer ->
                val questionId = answer.questionId
                // Slot order follows the questions list, e.g. ids [7, 9] put an answer for
                // question 9 at index 1.
                val answerIndex = questionIds.indexOf(questionId)
                viewModel.answers[answerIndex] = answer
                println("Answers: $answerIndex -> ${answer.text}")
            }

            viewModel.stateEvent.postValue(
                PreferenceChoiceViewModel.PreferenceChoiceState.OnResponseData(
                    viewModel.questionResponse!!
                )
            )
        }

        // This runs for a null response too, so loading always ends with INIT loaded.
        stateHolder.uiState.value = BaseViewModel.UiState.Loaded(BaseViewModel.BaseViewState.INIT)
    }
}

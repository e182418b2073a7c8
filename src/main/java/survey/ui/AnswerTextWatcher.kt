/*
 * Watches a free-text answer field and stores the text as the current question's answer once it
 * reaches a minimum length; shorter text clears the answer.
 */
package survey.ui

import android.text.Editable
import android.text.TextWatcher
import kotlin.jvm.internal.Ref
import net.belteto.mobiliz.data.model.SurveyAnswer
import net.belteto.mobiliz.ui.home.fragment.survey.question.SurveyQuestionFragment

internal class AnswerTextWatcher constructor(
	private val lengthRule: Ref.IntRef,
	private val fragment: SurveyQuestionFragment):
	TextWatcher
{
	override fun afterTextChanged(editable: Editable?) { editable?.toString()?.let { value ->
		if (value.length >= lengthRule.element)
		{
			// The slot is chosen by the current progress value, so progress must be a valid index
			// into the answers array.
			fragment.viewModel.answers[fragment.viewModel.progress.get()] = SurveyAnswer(
				questionId = fragment.viewModel.questionIndex,
				text = value,
			)
			fragment.viewModel.isSubmitted = true
		}
		else
		{
			fragment.viewModel.answers[fragment.viewModel.progress.get()] = null
			fragment.viewModel.isSubmitted = false
		}

	} }

	override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

	override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
}

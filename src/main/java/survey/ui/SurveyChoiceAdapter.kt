/*
 * Recycler adapter for a question's choices. Each onBindItem call updates the fragment view
 * model's selected positions and answer ids, then rewrites the current question's answer.
 * Single-choice questions clear both sets first, multi-choice questions toggle the given entry,
 * and the fragment then shows the choice detail.
 */
package survey.ui

import app.binding.BindingListAdapter
import app.databinding.SurveyChoiceItemBinding
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.SurveyAnswer
import net.belteto.mobiliz.data.model.SurveyQuestion
import net.belteto.mobiliz.data.model.SurveyQuestionChoice
import net.belteto.mobiliz.ui.home.fragment.survey.question.SurveyQuestionFragment

internal class SurveyChoiceAdapter constructor(
	private val fragment: SurveyQuestionFragment,
	private val question: SurveyQuestion):
	BindingListAdapter<SurveyChoiceItemBinding, SurveyQuestionChoice>(R.layout.item_survey_question_single_choice)
{
	override fun bindItem(
		viewType: Int,
		binding: SurveyChoiceItemBinding, t: SurveyQuestionChoice?)
	{
		// viewType is passed on as the item's position, and the fragment's view model is bound
		// into the layout.
		binding.setPosition(viewType)
		binding.setQuestion(fragment.viewModel)
	}

	override fun onBindItem(
		position: Int,
		binding: SurveyChoiceItemBinding,
		choice: SurveyQuestionChoice?)
	{
		val canMultipleSelection = question.canMultipleSelection
		// A null canMultipleSelection counts as single selection.
		val multipleSelection = canMultipleSelection == true

		// Single selection: resets the previous choice
		if (!multipleSelection)
		{
			val parentContext = (fragment.viewModel)
			parentContext.selectedChoices.clear()
			parentContext.selectedAnswerIds.clear()
		}

		if (multipleSelection)
		{
			// Multi-select toggles the position: handling position 2 twice adds it and then
			// removes it.
			if (position !in fragment.viewModel.selectedChoices) fragment.viewModel.selectedChoices.add(position)
			else fragment.viewModel.selectedChoices.remove(position)
		}
		else
		{
			fragment.viewModel.selectedChoices.add(position)
		}

		if (choice != null)
		{
			choice.id?.toInt()?.let { answerId ->
				if (multipleSelection && fragment.viewModel.selectedAnswerIds.contains(answerId)) fragment.viewModel.selectedAnswerIds.remove(answerId)
				else fragment.viewModel.selectedAnswerIds.add(answerId)

				val answer = SurveyAnswer(questionId = fragment.viewModel.questionIndex,
					choiceIds = ArrayList(fragment.viewModel.selectedAnswerIds),
					text = if (answerId in fragment.viewModel.selectedAnswerIds) choice.text else null,
				)

				fragment.viewModel.answers[fragment.viewModel.progress.get()] = answer
			}
		}
		// This runs even when the choice or its id is null.
		fragment.bindChoiceDetail(question.validation, choice)
	}
}

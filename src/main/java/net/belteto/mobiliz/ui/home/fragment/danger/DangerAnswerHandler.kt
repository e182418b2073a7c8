/*
 * Called as a function with an option, its question and optional text, it records that choice in
 * DangerFeedbackViewModel.answers and edits the existing entry for the same question in place
 * instead of adding a second one.
 */
package net.belteto.mobiliz.ui.home.fragment.danger

import net.belteto.mobiliz.data.model.Answer
import net.belteto.mobiliz.data.model.Option
import net.belteto.mobiliz.data.model.QuestionFeedback

class DangerAnswerHandler(private val fragment: DangerFeedbackFragment) : (Option, QuestionFeedback, String?) -> Unit {
    override fun invoke(option: Option, questionFeedback: QuestionFeedback, text: String?) {
        val answer = Answer(questionFeedback.id ?: 0, option.id, text)
        
        // Ensure fragment view model is compatible
        val viewModel = fragment.viewModel as DangerFeedbackViewModel
        val answers = viewModel.answers
        
        // Find and update or add answer
        val existingAnswer = answers.find { questionFeedback.id != null && it.questionId == questionFeedback.id }
        
        if (existingAnswer != null) {
            // Update existing
            existingAnswer.answerId = answer.answerId
            existingAnswer.text = answer.text
        } else {
            answers.add(answer)
        }
    }
}

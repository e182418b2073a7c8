/*
 * Navigation action from the question screen to the finish screen. Its Bundle keys are the ones
 * SurveyFinishFragmentArgs.fromBundle reads, so renaming a key on one side gives default values on
 * the other.
 */
package survey.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import net.belteto.mobiliz.R

data class ActionSurveyQuestionFragmentToSurveyFinishFragment(
	val surveyId: Int = 0,
	val showStatistics: Boolean = false,
) : NavDirections
{
	override val actionId: Int get()=R.id.action_surveyQuestionFragment_to_surveyFinishFragment

	override val arguments: Bundle get()= Bundle().apply {
		putInt("surveyId", surveyId)
		putBoolean("showStatistics", showStatistics)
	}
}

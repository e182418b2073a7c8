/*
 * Navigation action from the survey finish screen to the result screen, carrying the survey id
 * under the key "surveyId".
 */
package survey.navargs

import android.os.Bundle
import androidx.navigation.NavDirections
import net.belteto.mobiliz.R

data class ActionSurveyFinishFragmentToSurveyResultFragment(
	val surveyId: Int = 0
) : NavDirections
{
	override val actionId: Int get()=R.id.action_surveyFinishFragment_to_surveyResultFragment

	override val arguments: Bundle get()= Bundle().apply {
		putInt("surveyId", surveyId)
	}
}

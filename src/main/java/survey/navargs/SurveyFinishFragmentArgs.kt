/*
 * Typed navigation arguments for the survey finish screen, read back out of a Bundle.
 */
package survey.navargs

import android.os.Bundle
import androidx.navigation.NavArgs

data class SurveyFinishFragmentArgs(
	val surveyId: Int = 0,
	val showStatistics: Boolean = false,
) : NavArgs
{
	companion object {
		@JvmStatic
		fun fromBundle(bundle: Bundle): SurveyFinishFragmentArgs
		{
			bundle.setClassLoader(SurveyFinishFragmentArgs::class.java.classLoader)
			// A missing key falls back to the constructor default, 0 here and false on the next
			// line, so an empty Bundle gives (0, false).
			val surveyId = if (bundle.containsKey("surveyId")) bundle.getInt("surveyId") else 0
			val showStatistics = if (bundle.containsKey("showStatistics")) bundle.getBoolean("showStatistics") else false
			return SurveyFinishFragmentArgs(surveyId, showStatistics)
		}
	}
}

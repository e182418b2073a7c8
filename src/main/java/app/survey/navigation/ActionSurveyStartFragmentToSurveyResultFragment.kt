/*
 * Navigation action to the survey result screen that passes a single survey id.
 */
package app.survey.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import net.belteto.mobiliz.R

data class ActionSurveyStartFragmentToSurveyResultFragment(val surveyId: Int = 0) : NavDirections {
    override val actionId: Int = R.id.action_surveyStartFragment_to_surveyResultFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // surveyId defaults to 0 when the caller gives no id.
            bundle.putInt("surveyId", surveyId)
            return bundle
        }
}

/*
 * Packages a navigation action toward the survey start screen with one integer surveyId,
 * defaulting to 0, placed under the surveyId key in the Bundle.
 */
package app.belteto.nav

import net.belteto.mobiliz.R
import android.os.Bundle
import androidx.navigation.NavDirections

class SurveyStartDirections(
    val surveyId: Int = 0
) : NavDirections {
    override val actionId: Int = R.id.action_BeltetoFragment_to_surveyStartFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("surveyId", surveyId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SurveyStartDirections) {
            return false
        }
        // Equality and the hash below both depend only on surveyId, so they stay consistent:
        // surveyId 7 equals any other instance with 7 and hashes to 7.
        return surveyId == other.surveyId
    }

    override fun hashCode(): Int = surveyId.hashCode()

    override fun toString(): String = StringBuilder("ActionBeltetoFragmentToSurveyStartFragment(surveyId=")
            .append(surveyId).append(')').toString()
}

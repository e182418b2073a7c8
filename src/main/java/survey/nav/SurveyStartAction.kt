/*
 * Navigation directions from the survey screen to the survey start screen, passing surveyId in the
 * arguments Bundle.
 */
package survey.nav

import net.belteto.mobiliz.R
import android.os.Bundle
import androidx.navigation.NavDirections

class SurveyStartAction(
  val surveyId: Int = 0
) : NavDirections {
  override val actionId: Int = R.id.action_surveyFragment_to_surveyStartFragment

  override val arguments: Bundle
    get() {
      // Each read of arguments builds a new Bundle holding only "surveyId".
      val result = Bundle()
      result.putInt("surveyId", this.surveyId)
      return result
    }

  /**
   * Two actions are equal exactly when their surveyId values match, which keeps equals consistent
   * with hashCode.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SurveyStartAction) return false
    if (this.surveyId != other.surveyId) return false
    return true
  }

  override fun hashCode(): Int = Integer.hashCode(surveyId)

  override fun toString(): String = "ActionSurveyFragmentToSurveyStartFragment(surveyId=${surveyId})"
}

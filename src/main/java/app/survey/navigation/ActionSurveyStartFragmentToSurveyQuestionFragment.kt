/*
 * Navigation action from survey start to the survey question screen. It carries the survey and two
 * flags in the arguments bundle that the destination reads.
 */
package app.survey.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.Survey

data class ActionSurveyStartFragmentToSurveyQuestionFragment(
  val survey: Survey,
  val isContinuing: Boolean,
  val showStatistics: Boolean
) : NavDirections {
  override val actionId: Int = R.id.action_surveyStartFragment_to_surveyQuestionFragment

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      // Parcelable is checked first, so a Survey that implements both is stored as a Parcelable.
      if (Parcelable::class.java.isAssignableFrom(Survey::class.java)) {
        bundle.putParcelable("survey", survey as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Survey::class.java)) {
        bundle.putSerializable("survey", survey as Serializable)
      } else {
        // Thrown every time arguments is read if Survey implements neither interface.
        throw UnsupportedOperationException(Survey::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
      }
      bundle.putBoolean("isContinuing", isContinuing)
      bundle.putBoolean("showStatistics", showStatistics)
      return bundle
    }
}

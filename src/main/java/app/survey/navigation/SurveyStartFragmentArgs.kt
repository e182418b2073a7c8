/*
 * Reads the survey id argument from a navigation bundle.
 */
package app.survey.navigation

import android.os.Bundle
import androidx.navigation.NavArgs

data class SurveyStartFragmentArgs(val surveyId: Int = 0): NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SurveyStartFragmentArgs {
        var surveyid = 0
      // Sets the class loader on the bundle before any key is read.
      bundle.classLoader = SurveyStartFragmentArgs::class.java.classLoader
      // A missing key yields 0, the same as the constructor default.
      if (bundle.containsKey("surveyId")) {
        surveyid = bundle.getInt("surveyId")
      }
      return SurveyStartFragmentArgs(surveyid)
    }
  }
}

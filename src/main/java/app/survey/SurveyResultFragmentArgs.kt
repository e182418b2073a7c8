/*
 * Navigation arguments carrying a survey id read from a Bundle; when the key is absent the id is
 * 0, matching the default.
 */
package app.survey

import android.os.Bundle
import androidx.navigation.NavArgs

data class SurveyResultFragmentArgs(
    val surveyId: Int = 0
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SurveyResultFragmentArgs {
            bundle.classLoader = SurveyResultFragmentArgs::class.java.classLoader

            return SurveyResultFragmentArgs(
                surveyId = if (bundle.containsKey("surveyId")) {
                    // getInt also returns 0 for a key holding another type, so 0 may mean absent,
                    // mismatched or a real id of 0.
                    bundle.getInt("surveyId")
                } else {
                    0
                }
            )
        }
    }
}

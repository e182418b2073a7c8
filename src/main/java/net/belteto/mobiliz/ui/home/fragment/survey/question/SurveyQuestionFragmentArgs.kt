/*
 * Reads this screen's navigation arguments from a Bundle. survey is required and must be non-null,
 * and fromBundle throws IllegalArgumentException when it is missing or null. isContinuing and
 * showStatistics fall back to false when their keys are absent.
 */
package net.belteto.mobiliz.ui.home.fragment.survey.question

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import net.belteto.mobiliz.data.model.Survey

data class SurveyQuestionFragmentArgs(
    val survey: Survey,
    val isContinuing: Boolean = false,
    val showStatistics: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SurveyQuestionFragmentArgs {
            // Setting the class loader lets the bundle unmarshal the Survey object using this
            // app's classes.
            bundle.classLoader = SurveyQuestionFragmentArgs::class.java.classLoader
            val __survey : Survey?
            if (bundle.containsKey("survey")) {
                // The type check runs before reading, so a Survey class that is neither Parcelable
                // nor Serializable fails with UnsupportedOperationException even when the key is
                // present.
                if (Parcelable::class.java.isAssignableFrom(Survey::class.java) ||
                    Serializable::class.java.isAssignableFrom(Survey::class.java)) {
                    __survey = bundle.get("survey") as Survey?
                } else {
                    throw UnsupportedOperationException(Survey::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__survey == null) {
                    throw IllegalArgumentException("Argument \"survey\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"survey\" is missing and does not have an android:defaultValue")
            }
            val __isContinuing : Boolean
            // Absent keys give false, the same default as the constructor, so a bundle holding
            // only survey is enough.
            if (bundle.containsKey("isContinuing")) {
                __isContinuing = bundle.getBoolean("isContinuing")
            } else {
                __isContinuing = false
            }
            val __showStatistics : Boolean
            if (bundle.containsKey("showStatistics")) {
                __showStatistics = bundle.getBoolean("showStatistics")
            } else {
                __showStatistics = false
            }
            return SurveyQuestionFragmentArgs(__survey, __isContinuing, __showStatistics)
        }
    }
}

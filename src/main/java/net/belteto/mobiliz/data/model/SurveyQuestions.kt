package net.belteto.mobiliz.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * This class is not Parcelable, and neither field has a default, so callers pass both explicitly.
 */
data class SurveyQuestions(
    @field:b_2("questionCount") val questionCount: Int?,
    @field:b_2("questions") val questions: List<QuestionFeedback>?,
)

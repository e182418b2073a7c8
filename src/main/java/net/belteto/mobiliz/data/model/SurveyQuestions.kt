/*
 * Gson model pairing a question count with a list of QuestionFeedback entries.
 */
package net.belteto.mobiliz.data.model

import com.google.gson.annotations.SerializedName

data class SurveyQuestions(
    @field:SerializedName("questionCount") val questionCount: Int?,
    @field:SerializedName("questions") val questions: List<QuestionFeedback>?,
)

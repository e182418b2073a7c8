/*
 * Answer data received as JSON through Gson: option id, question id and text, each of which may be
 * null.
 */
package net.belteto.mobiliz.data.model

import com.google.gson.annotations.SerializedName as JsonName

data class AnswerResponse(
    @JsonName("optionId")
    val optionId: Int?,
    @JsonName("questionId")
    val questionId: Int?,
    @JsonName("text")
    val text: String?
)

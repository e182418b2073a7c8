package net.belteto.mobiliz.data.model

import json.JsonName

/**
 * Every field is nullable, so callers must handle any of them being null.
 */
data class AnswerResponse(
    @JsonName("optionId")
    val optionId: Int?,
    @JsonName("questionId")
    val questionId: Int?,
    @JsonName("text")
    val text: String?
)

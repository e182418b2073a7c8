package net.belteto.mobiliz.data.model.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * One answer: question id, chosen choice id and text, fixed at construction.
 */
class PreferenceRequest(
    @b_2("questionId") private val questionId: Int,
    @b_2("choiceId") private val choiceId: Int,
    @b_2("text") private val text: String
)

/*
 * Pairs a question id and a choice id with free text, each serialized under its camel-case key.
 */
package net.belteto.mobiliz.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * The properties are private and have no getters, so a serializer must read the fields directly.
 */
class PreferenceRequest(
    @SerializedName("questionId") private val questionId: Int,
    @SerializedName("choiceId") private val choiceId: Int,
    @SerializedName("text") private val text: String
)

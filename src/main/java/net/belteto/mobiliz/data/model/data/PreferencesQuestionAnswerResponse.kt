/*
 * Gson model pairing PreferencesAnswer items with a completed flag; both stay null when their key
 * is absent, and both setters are public.
 */
package net.belteto.mobiliz.data.model.data

import com.google.gson.annotations.SerializedName

import net.belteto.mobiliz.data.model.PreferencesAnswer

class PreferencesQuestionAnswerResponse {
    @SerializedName("answers")
    var answers: ArrayList<PreferencesAnswer>? = null

    @SerializedName("completed")
    var completed: Boolean? = null
}

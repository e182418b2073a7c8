package net.belteto.mobiliz.data.model.data

import com.google.gson.annotations.SerializedName as b_2

import net.belteto.mobiliz.data.model.PreferencesAnswer

/**
 * Setters stay public and every field starts null, so check for null before use.
 */
class PreferencesQuestionAnswerResponse {
    @b_2("answers")
    var answers: ArrayList<PreferencesAnswer>? = null

    @b_2("completed")
    var completed: Boolean? = null
}

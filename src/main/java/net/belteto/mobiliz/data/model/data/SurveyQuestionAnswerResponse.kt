/*
 * Gson model pairing SurveyAnswer items with a completed flag; both are nullable and publicly
 * settable.
 */
package net.belteto.mobiliz.data.model.data

import com.google.gson.annotations.SerializedName

import net.belteto.mobiliz.data.model.SurveyAnswer

class SurveyQuestionAnswerResponse {
    @SerializedName("answers")
    var answers: ArrayList<SurveyAnswer>? = null

    @SerializedName("completed")
    var completed: Boolean? = null
}

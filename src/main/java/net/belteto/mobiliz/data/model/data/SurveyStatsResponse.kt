/*
 * Gson model of survey statistics, holding question and response counts, a SurveyStatsResult list
 * and a title, all read-only outside the class and null when their key is absent.
 */
package net.belteto.mobiliz.data.model.data

import com.google.gson.annotations.SerializedName

import net.belteto.mobiliz.data.model.SurveyStatsResult

class SurveyStatsResponse {
    @SerializedName("questionCount")
    var questionCount: Int? = null
        private set

    @SerializedName("responseCount")
    var responseCount: Int? = null
        private set

    @SerializedName("results")
    var results: ArrayList<SurveyStatsResult>? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set
}

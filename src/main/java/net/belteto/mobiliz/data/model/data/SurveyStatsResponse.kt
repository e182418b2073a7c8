package net.belteto.mobiliz.data.model.data

import com.google.gson.annotations.SerializedName as b_2

import net.belteto.mobiliz.data.model.SurveyStatsResult

/**
 * All fields start null and only this class can assign them, so null-check both counts before use.
 */
class SurveyStatsResponse {
    @b_2("questionCount")
    var questionCount: Int? = null
        private set

    @b_2("responseCount")
    var responseCount: Int? = null
        private set

    @b_2("results")
    var results: ArrayList<SurveyStatsResult>? = null
        private set

    @b_2("title")
    var title: String? = null
        private set
}

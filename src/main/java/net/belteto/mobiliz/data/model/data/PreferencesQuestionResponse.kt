package net.belteto.mobiliz.data.model.data

import com.google.gson.annotations.SerializedName as b_2

import net.belteto.mobiliz.data.model.SurveyQuestion

/**
 * Fields start null and have private setters, so outside code can read them but never assign them.
 * The field set matches SurveyQuestionResponse.
 */
class PreferencesQuestionResponse {
    @b_2("description")
    var description: String? = null
        private set

    @b_2("id")
    var id: Int? = null
        private set

    @b_2("questionCount")
    var questionCount: Int? = null
        private set

    @b_2("questions")
    var questions: ArrayList<SurveyQuestion>? = null
        private set

    @b_2("timeToSpare")
    var timeToSpare: Int? = null
        private set

    @b_2("title")
    var title: String? = null
        private set
}

/*
 * Gson model of a preferences question set holding SurveyQuestion items; private setters mean only
 * Gson's reflection fills the fields, and other code can only read them.
 */
package net.belteto.mobiliz.data.model.data

import com.google.gson.annotations.SerializedName

import net.belteto.mobiliz.data.model.SurveyQuestion

class PreferencesQuestionResponse {
    @SerializedName("description")
    var description: String? = null
        private set

    @SerializedName("id")
    var id: Int? = null
        private set

    /**
     * Taken from the JSON as sent, not computed from questions.
     */
    @SerializedName("questionCount")
    var questionCount: Int? = null
        private set

    @SerializedName("questions")
    var questions: ArrayList<SurveyQuestion>? = null
        private set

    @SerializedName("timeToSpare")
    var timeToSpare: Int? = null
        private set

    @SerializedName("title")
    var title: String? = null
        private set
}

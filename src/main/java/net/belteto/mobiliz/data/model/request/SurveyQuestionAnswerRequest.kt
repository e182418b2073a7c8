/*
 * Wraps an array of survey answers in one private field named answers.
 */
package net.belteto.mobiliz.data.model.request

import net.belteto.mobiliz.data.model.SurveyAnswer

class SurveyQuestionAnswerRequest(
    private val answers: Array<SurveyAnswer>
)

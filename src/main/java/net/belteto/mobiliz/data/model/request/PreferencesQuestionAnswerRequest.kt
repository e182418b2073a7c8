/*
 * Wraps an array of preference answers in one private field named answers.
 */
package net.belteto.mobiliz.data.model.request

import net.belteto.mobiliz.data.model.PreferencesAnswer

class PreferencesQuestionAnswerRequest(
    private val answers: Array<PreferencesAnswer>
)

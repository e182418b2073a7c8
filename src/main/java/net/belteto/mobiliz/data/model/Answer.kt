/*
 * Records one answer to a question: a fixed question id plus an optional option id or text, both
 * mutable.
 */
package net.belteto.mobiliz.data.model

data class Answer(val questionId: Int, var answerId: Int? = null, var text: String? = null)

/*
 * Holds a question Gson reads with its id, name, type and options; unlike Question, it is not
 * Parcelable.
 */
package net.belteto.mobiliz.data.model

import com.google.gson.annotations.SerializedName

data class QuestionFeedback(

	@SerializedName("id")
	val id: Int ?,

	@SerializedName("name")
	val name: String ?,

	@SerializedName("options")
	val options: List<Option>?,

	@SerializedName("type")
	val type: String ?
)

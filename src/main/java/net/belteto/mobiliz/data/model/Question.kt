/*
 * Holds one question read from JSON by Gson, with its heading, choices, type and required flag.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Parcelize writes the RawValue validation with Parcel.writeValue, which accepts only types Parcel
 * supports.
 */
@Parcelize
data class Question(
    @SerializedName("choices")
    val choices: List<Choice>?,
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("required")
    val required: Boolean?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("validation")
    val validation: @RawValue Any? = null
): Parcelable

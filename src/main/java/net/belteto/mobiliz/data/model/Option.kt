/*
 * Holds a JSON-mapped id and text plus a mutable isSelected flag that starts as false.
 */
package net.belteto.mobiliz.data.model

import com.google.gson.annotations.SerializedName

data class Option(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("text")
    val text: String?,
    var isSelected: Boolean = false

)

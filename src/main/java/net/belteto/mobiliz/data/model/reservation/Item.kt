/*
 * Describes one reservation item as mapped by Gson. Every field is nullable because absent JSON
 * keys stay null, so callers must check each one, including the slots list.
 */
package net.belteto.mobiliz.data.model.reservation

import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("createdDate")
    val createdDate: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("reservationType")
    val reservationType: String?,
    @SerializedName("reservationTypeId")
    val reservationTypeId: Int?,
    @SerializedName("slots")
    val slots: List<Slot>?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("validationBeginDate")
    val validationBeginDate: String?,
    @SerializedName("validationEndDate")
    val validationEndDate: String?
)

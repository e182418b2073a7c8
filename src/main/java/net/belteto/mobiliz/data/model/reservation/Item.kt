package net.belteto.mobiliz.data.model.reservation

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field, including the slots list, is nullable, so callers must handle null in each.
 */
data class Item(
    @b_2("createdDate")
    val createdDate: String?,
    @b_2("description")
    val description: String?,
    @b_2("id")
    val id: Int?,
    @b_2("reservationType")
    val reservationType: String?,
    @b_2("reservationTypeId")
    val reservationTypeId: Int?,
    @b_2("slots")
    val slots: List<Slot>?,
    @b_2("title")
    val title: String?,
    @b_2("validationBeginDate")
    val validationBeginDate: String?,
    @b_2("validationEndDate")
    val validationEndDate: String?
)

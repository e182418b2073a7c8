package net.belteto.mobiliz.data.model.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * Either id may be null; equality compares both ids by value.
 */
data class ReservationRequest(
    @b_2("ReservationId") val reservationId: Int?,
    @b_2("SlotId") val slotId: Int?
)

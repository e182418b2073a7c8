/*
 * Pairs nullable reservation and slot ids, serialized under the keys ReservationId and SlotId.
 */
package net.belteto.mobiliz.data.model.request

import com.google.gson.annotations.SerializedName

data class ReservationRequest(
    @SerializedName("ReservationId") val reservationId: Int?,
    @SerializedName("SlotId") val slotId: Int?
)

/*
 * Models one bookable slot read from JSON, with a local selection flag and a display string of
 * free places.
 */
package net.belteto.mobiliz.data.model.reservation

import com.google.gson.annotations.SerializedName

data class Slot(
    @SerializedName("capacity")
    val capacity: Int?,
    @SerializedName("chosen")
    val chosen: Int?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("isFull")
    val isFull: Boolean?,
    @SerializedName("slotId")
    val slotId: Int?,
    var selected: Boolean = false
) {
    fun getAvailableCapacity(): String {
        // A missing chosen counts as 0, so capacity 10 and chosen 3 give "7", while a null
        // capacity gives the text "null".
        val cap = capacity?.minus((chosen ?: 0))
        return cap.toString()
    }
}

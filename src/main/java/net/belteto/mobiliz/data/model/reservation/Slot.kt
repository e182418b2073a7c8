package net.belteto.mobiliz.data.model.reservation

import com.google.gson.annotations.SerializedName as b_2

data class Slot(
    @b_2("capacity")
    val capacity: Int?,
    @b_2("chosen")
    val chosen: Int?,
    @b_2("description")
    val description: String?,
    @b_2("isFull")
    val isFull: Boolean?,
    @b_2("slotId")
    val slotId: Int?,
    var selected: Boolean = false
) {
    /**
     * Null capacity yields the text "null", and null chosen counts as 0. For example, capacity 10
     * with 3 chosen gives "7".
     */
    fun getAvailableCapacity(): String {
        val cap = capacity?.minus((chosen ?: 0))
        return cap.toString()
    }
}

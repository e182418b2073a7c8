package net.belteto.mobiliz.data.model.emergency

import com.google.gson.annotations.SerializedName as b_2
import net.belteto.mobiliz.data.model.Option

/**
 * Both the options list and each of its entries can be null, so iteration must skip nulls.
 */
data class EmergencyTemplate(
    @b_2("description")
    val description: String?,
    @b_2("id")
    val id: Int?,
    @b_2("name")
    val name: String?,
    @b_2("options")
    val options: List<Option?>?,
    @b_2("type")
    val type: String?
)

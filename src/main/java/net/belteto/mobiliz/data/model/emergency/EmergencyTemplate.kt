/*
 * Gson model of an emergency template nested inside EmergencyResponse, where the options list and
 * each element in it may be null.
 */
package net.belteto.mobiliz.data.model.emergency

import com.google.gson.annotations.SerializedName
import net.belteto.mobiliz.data.model.Option

data class EmergencyTemplate(
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("options")
    val options: List<Option?>?,
    @SerializedName("type")
    val type: String?
)

/*
 * Gson model of an emergency read from JSON with camel-case keys, carrying both the template's id
 * and the full template nested as an EmergencyTemplate.
 */
package net.belteto.mobiliz.data.model.emergency

import com.google.gson.annotations.SerializedName

data class EmergencyResponse(
    @SerializedName("createdDate")
    val createdDate: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("templateId")
    val templateId: Int?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("template")
    val template: EmergencyTemplate?
)

package net.belteto.mobiliz.data.model.emergency

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable; template can be null even when templateId is set.
 */
data class EmergencyResponse(
    @b_2("createdDate")
    val createdDate: String?,
    @b_2("description")
    val description: String?,
    @b_2("id")
    val id: Int?,
    @b_2("templateId")
    val templateId: Int?,
    @b_2("title")
    val title: String?,
    @b_2("template")
    val template: EmergencyTemplate?
)

/*
 * Gson data holder for an emergency request body, whose properties map to the capitalized JSON
 * keys named in each SerializedName annotation.
 */
package net.belteto.mobiliz.data.model.emergency

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so code reading them must handle null.
 */
data class EmergencyBody(
    @SerializedName("CoordinateX")
    val coordinateX: String?,
    @SerializedName("CoordinateY")
    val coordinateY: String?,
    @SerializedName("EmergencyId")
    val emergencyId: Int?,
    @SerializedName("EmployeeId")
    val employeeId: String?,
    @SerializedName("OptionId")
    val optionId: Int?,
    @SerializedName("TemplateId")
    val templateId: Int?,
    @SerializedName("Text")
    val text: String?
)

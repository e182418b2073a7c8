package net.belteto.mobiliz.data.model.emergency

import com.google.gson.annotations.SerializedName as b_2

/**
 * Coordinates are held as strings, not numbers, and every field is nullable, so callers must check
 * each one.
 */
data class EmergencyBody(
    @b_2("CoordinateX")
    val coordinateX: String?,
    @b_2("CoordinateY")
    val coordinateY: String?,
    @b_2("EmergencyId")
    val emergencyId: Int?,
    @b_2("EmployeeId")
    val employeeId: String?,
    @b_2("OptionId")
    val optionId: Int?,
    @b_2("TemplateId")
    val templateId: Int?,
    @b_2("Text")
    val text: String?
)

package net.belteto.mobiliz.data.model

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from the SerializedName keys, e.g. companyName is tagged "company_Name".
 */
data class CompanyDetails(
    @SerializedName(value = "companyId") val companyId: String?,
    @SerializedName(value = "company_Name") val companyName: String?,
    @SerializedName(value = "id") val id: Int?,
    @SerializedName(value = "locationId") val locationId: String?,
    @SerializedName(value = "location_Name") val locationName: String?
)

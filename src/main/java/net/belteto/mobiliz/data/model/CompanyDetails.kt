package net.belteto.mobiliz.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Property names differ from the b_2 keys, e.g. companyName is tagged "company_Name".
 */
data class CompanyDetails(
    @b_2(value = "companyId") val companyId: String?,
    @b_2(value = "company_Name") val companyName: String?,
    @b_2(value = "id") val id: Int?,
    @b_2(value = "locationId") val locationId: String?,
    @b_2(value = "location_Name") val locationName: String?
)

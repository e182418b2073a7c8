package net.belteto.mobiliz.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Here companyId is tagged "id" and companyName "name".
 */
data class CompanyDetailsV2(
    @b_2(value = "id") val companyId: String?,
    @b_2(value = "name") val companyName: String?
)

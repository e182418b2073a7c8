/*
 * Maps the Gson keys id and name onto companyId and companyName.
 */
package net.belteto.mobiliz.data.model

import com.google.gson.annotations.SerializedName

data class CompanyDetailsV2(
    @SerializedName(value = "id") val companyId: String?,
    @SerializedName(value = "name") val companyName: String?
)

/*
 * Carries the same JSON keys as ExplicitContentData except isSigned. Its properties are read-only
 * and it has no Parcelable support, so its values stay as parsed and it can't go through a Bundle.
 */
package net.belteto.mobiliz.data.model.data

import com.google.gson.annotations.SerializedName

data class ExplicitContentDetailData(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("agreementType")
    val agreementType: String?,
    @SerializedName("createdDate")
    val createdDate: String?,
    @SerializedName("createdDateTime")
    val createdDateTime: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("bodyContent")
    val bodyContent: String?,
    @SerializedName("validationBeginDate")
    val validationBeginDate: String?,
    @SerializedName("validationEndDate")
    val validationEndDate: String?
)

/*
 * Holds one agreement record as parsed from JSON by Gson. Being Parcelable, it can be passed
 * inside a Bundle or Intent. Every field is nullable, since any key may be missing.
 */
package net.belteto.mobiliz.data.model.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * The JSON key isSigned is stored in the property signed.
 */
@Parcelize
data class ExplicitContentData(
    @SerializedName("id")
    var id: Int?,
    @SerializedName("agreementType")
    var agreementType: String?,
    @SerializedName("createdDate")
    var createdDate: String?,
    @SerializedName("createdDateTime")
    var createdDateTime: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("bodyContent")
    var bodyContent: String?,
    @SerializedName("validationBeginDate")
    var validationBeginDate: String?,
    @SerializedName("validationEndDate")
    var validationEndDate: String?,
    @SerializedName("isSigned")
    var signed: Boolean?
) : Parcelable

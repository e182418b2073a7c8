/*
 * Pairs a code with its text value, read by Gson and made Parcelable through Parcelize.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class MobileMultiLanguageSupport(
    @SerializedName("code")
    val code: String,
    @SerializedName("value")
    val value: String
) : Parcelable

package net.belteto.mobiliz.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName as b_2

/**
 * Parcelize generates the Parcelable code. Both fields are non-null and always written.
 */
@Parcelize
data class MobileMultiLanguageSupport(
    @b_2("code")
    val code: String,
    @b_2("value")
    val value: String
) : Parcelable

/*
 * Groups two agreements and a preference in one Parcelable object, which Gson fills from the keys
 * agreement1, agreement2 and preference.
 */
package net.belteto.mobiliz.data.model.data

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import net.belteto.mobiliz.data.model.Agreement1
import net.belteto.mobiliz.data.model.Agreement2
import net.belteto.mobiliz.data.model.Preference

/**
 * Each part defaults to null, so a missing key leaves that part null.
 */
@Parcelize
data class GetInsurancePreference(
    @SerializedName("agreement1")
    val agreement1: Agreement1? = null,
    @SerializedName("agreement2")
    val agreement2: Agreement2? = null,
    @SerializedName("preference")
    val preference: Preference? = null
) : Parcelable

/*
 * Carries one preferences record that Gson fills from JSON keys named in the annotations.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Nullable fields let a missing key stay null, and Parcelize generates the Parcelable code.
 */
@Parcelize
data class PreferencesresponseX(
    @SerializedName("completed")
    val completed: Boolean?,
    @SerializedName("createdDate")
    val createdDate: String?,
    @SerializedName("data")
    val `data`: DataPreferencesResponse?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("modifiedDate")
    val modifiedDate: String?
):Parcelable

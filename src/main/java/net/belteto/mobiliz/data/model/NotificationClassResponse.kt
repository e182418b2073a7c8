/*
 * Maps an id, Turkish and English names and an active flag from JSON; every field may be null.
 */
package net.belteto.mobiliz.data.model

import com.google.gson.annotations.SerializedName

data class NotificationClassResponse(
        @SerializedName("id")
        val id: Int?,
        @SerializedName("nameTR")
        val nameTR: String?,
        @SerializedName("nameEN")
        val nameEN: String?,
        @SerializedName("isActive")
        val isActive: Boolean?
)

/*
 * Maps a reply that carries one announcement. Unlike BaseResponse, the status code arrives here as
 * a String rather than an Int.
 */
package net.belteto.mobiliz.data.model.data

import com.google.gson.annotations.SerializedName

import net.belteto.mobiliz.data.model.Announcement

class AnnouncementDetailResponse {

    @SerializedName("resultStatusMessage")
    val resultStatusMessage: String? = null

    @SerializedName("data")
    val data: Announcement? = null

    @SerializedName("displayLanguage")
    val displayLanguage: String? = null

    /**
     * Compare it as text, for example "200", not as a number.
     */
    @SerializedName("resultStatusCode")
    val resultStatusCode: String? = null

}

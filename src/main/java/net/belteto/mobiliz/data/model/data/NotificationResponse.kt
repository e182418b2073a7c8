/*
 * Gson model of one notification, with each property read from the JSON key named in its
 * annotation.
 */
package net.belteto.mobiliz.data.model.data

import com.google.gson.annotations.SerializedName

import net.belteto.mobiliz.data.model.NotificationData

/**
 * isRead is the only var, so code can change the read flag after parsing; readDate is typed Any,
 * so it holds whatever JSON value Gson produces.
 */
data class NotificationResponse(
    @SerializedName("body")
    val body: String,
    @SerializedName("createdDate")
    val createdDate: String,
    @SerializedName("data")
    val notificationData: NotificationData,
    @SerializedName("id")
    val id: Int,
    @SerializedName("isRead")
    var isRead: Boolean,
    @SerializedName("readDate")
    val readDate: Any,
    @SerializedName("title")
    val title: String
)

package net.belteto.mobiliz.data.model.data

import com.google.gson.annotations.SerializedName as b_2

import net.belteto.mobiliz.data.model.NotificationData

/**
 * As a data class, equality and hashCode include the mutable isRead, so don't change it while the
 * instance sits in a hash set.
 */
data class NotificationResponse(
    @b_2("body")
    val body: String,
    @b_2("createdDate")
    val createdDate: String,
    @b_2("data")
    val notificationData: NotificationData,
    @b_2("id")
    val id: Int,
    @b_2("isRead")
    var isRead: Boolean,
    @b_2("readDate")
    val readDate: Any,
    @b_2("title")
    val title: String
)

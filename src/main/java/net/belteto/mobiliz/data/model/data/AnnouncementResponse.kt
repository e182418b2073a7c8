/*
 * Maps one page of an announcement list from a JSON reply. Items holds only that page, while the
 * counters place it within the whole result set. Every field is nullable, so readers must handle
 * keys that are absent.
 */
package net.belteto.mobiliz.data.model.data

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

import net.belteto.mobiliz.data.model.Announcement

class AnnouncementResponse {

    @SerializedName("hasPreviousPage")
    val hasPreviousPage: Boolean? = null

    /**
     * Typed Any, so Gson fills it with whatever JSON shape arrives rather than a fixed type.
     */
    @SerializedName("sortOn")
    val sortOn: Any? = null

    @SerializedName("to")
    val to: Int? = null

    @SerializedName("hasNextPage")
    val hasNextPage: Boolean? = null

    @SerializedName("pageSize")
    val pageSize: Int? = null

    @SerializedName("totalCount")
    val totalCount: Int? = null

    @SerializedName("items")
    val items: ArrayList<Announcement>? = null

    @SerializedName("sortDirection")
    val sortDirection: Any? = null

    @SerializedName("totalPages")
    val totalPages: Int? = null

    @SerializedName("currentPage")
    val currentPage: Int? = null

    @SerializedName("from")
    val from: Int? = null

}

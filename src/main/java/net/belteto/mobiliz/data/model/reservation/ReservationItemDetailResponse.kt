/*
 * Holds one page of a paged list result as Gson maps it from JSON. It carries the page position
 * (current page, from, to, page size), the totals, the sort settings and the page's entries; every
 * field is nullable, so any key missing from the JSON stays null.
 */
package net.belteto.mobiliz.data.model.reservation

import com.google.gson.annotations.SerializedName

data class ReservationItemDetailResponse(
    @SerializedName("currentPage")
    val currentPage: Int?,
    @SerializedName("from")
    val from: Int?,
    @SerializedName("hasNextPage")
    val hasNextPage: Boolean?,
    @SerializedName("hasPreviousPage")
    val hasPreviousPage: Boolean?,
    @SerializedName("items")
    val items: List<Item?>?,
    @SerializedName("pageSize")
    val pageSize: Int?,
    @SerializedName("sortDirection")
    val sortDirection: Any?,
    @SerializedName("sortOn")
    val sortOn: Any?,
    @SerializedName("to")
    val to: Int?,
    @SerializedName("totalCount")
    val totalCount: Int?,
    @SerializedName("totalPages")
    val totalPages: Int?
)

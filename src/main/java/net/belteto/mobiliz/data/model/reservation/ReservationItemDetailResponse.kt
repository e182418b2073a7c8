package net.belteto.mobiliz.data.model.reservation

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable, so callers must supply their own defaults for missing paging values.
 */
data class ReservationItemDetailResponse(
    @b_2("currentPage")
    val currentPage: Int?,
    @b_2("from")
    val from: Int?,
    @b_2("hasNextPage")
    val hasNextPage: Boolean?,
    @b_2("hasPreviousPage")
    val hasPreviousPage: Boolean?,
    @b_2("items")
    val items: List<Item?>?,
    @b_2("pageSize")
    val pageSize: Int?,
    @b_2("sortDirection")
    val sortDirection: Any?,
    @b_2("sortOn")
    val sortOn: Any?,
    @b_2("to")
    val to: Int?,
    @b_2("totalCount")
    val totalCount: Int?,
    @b_2("totalPages")
    val totalPages: Int?
)

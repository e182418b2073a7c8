/*
 * Models one page of a paged news reply: its items plus paging, sorting and total counts, which
 * only Gson and the class itself can set.
 */
package net.belteto.mobiliz.data.model.data

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

import net.belteto.mobiliz.data.model.News

class NewsResponse {
    @SerializedName("currentPage")
    var currentPage: Int? = null
        private set

    @SerializedName("from")
    var from: Int? = null
        private set

    @SerializedName("hasPreviousPage")
    val hasPreviousPage: Boolean? = false

    /**
     * Takes hasPreviousPage's initial false at construction, so it stays false when the JSON lacks
     * hasNextPage.
     */
    @SerializedName("hasNextPage")
    val hasNextPage: Boolean? = hasPreviousPage

    /**
     * Starts empty, so a reply without the items key still yields a list.
     */
    @SerializedName("items")
    val items: ArrayList<News> = ArrayList()

    @SerializedName("pageSize")
    var pageSize: Int? = null
        private set

    @SerializedName("sortDirection")
    var sortDirection: String? = null
        private set

    @SerializedName("sortOn")
    var sortOn: String? = null
        private set

    @SerializedName("to")
    var to: Int? = null
        private set

    @SerializedName("totalCount")
    var totalCount: Int? = null
        private set

    @SerializedName("totalPages")
    var totalPages: Int? = null
        private set
}

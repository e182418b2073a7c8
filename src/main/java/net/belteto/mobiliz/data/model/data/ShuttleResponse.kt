/*
 * Gson model of one page of Shuttle items together with its paging metadata. Every value is taken
 * from the JSON as sent, and nothing here computes counts or flags from items.
 */
package net.belteto.mobiliz.data.model.data

import com.google.gson.annotations.SerializedName

import net.belteto.mobiliz.data.model.Shuttle

class ShuttleResponse {
    @SerializedName("currentPage")
    var currentPage: Int? = null
        private set

    @SerializedName("from")
    var from: Int? = null
        private set

    @SerializedName("hasNextPage")
    var hasNextPage: Boolean? = null
        private set

    @SerializedName("hasPreviousPage")
    var hasPreviousPage: Boolean? = null
        private set

    @SerializedName("items")
    var items: ArrayList<Shuttle>? = null
        private set

    @SerializedName("pageSize")
    var pageSize: Int? = null
        private set

    /**
     * Typed Any, so Gson yields whatever JSON value arrives, such as a string or null, and callers
     * must check its type before use.
     */
    @SerializedName("sortDirection")
    var sortDirection: Any? = null
        private set

    @SerializedName("sortOn")
    var sortOn: Any? = null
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

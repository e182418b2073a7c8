/*
 * Gson model of one page of Survey items with paging metadata, read from the JSON as sent. It
 * matches ShuttleResponse in shape, though here the sort fields are strings.
 */
package net.belteto.mobiliz.data.model.data

import com.google.gson.annotations.SerializedName

import net.belteto.mobiliz.data.model.Survey

class SurveyResponse {
    /**
     * A read-only val starting at 0: the no-argument constructor runs this initializer, so a
     * response without the key reports page 0 rather than null.
     */
    @SerializedName("currentPage")
    val currentPage: Int? = 0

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
    var items: ArrayList<Survey>? = null
        private set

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

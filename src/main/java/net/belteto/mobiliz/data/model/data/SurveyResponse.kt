package net.belteto.mobiliz.data.model.data

import com.google.gson.annotations.SerializedName as b_2

import net.belteto.mobiliz.data.model.Survey

class SurveyResponse {
    /**
     * currentPage is a val that starts at 0 rather than null, unlike the other paging fields.
     */
    @b_2("currentPage")
    val currentPage: Int? = 0

    @b_2("from")
    var from: Int? = null
        private set

    @b_2("hasNextPage")
    var hasNextPage: Boolean? = null
        private set

    @b_2("hasPreviousPage")
    var hasPreviousPage: Boolean? = null
        private set

    @b_2("items")
    var items: ArrayList<Survey>? = null
        private set

    @b_2("pageSize")
    var pageSize: Int? = null
        private set

    /**
     * Unlike ShuttleResponse, the sort fields here are typed String?.
     */
    @b_2("sortDirection")
    var sortDirection: String? = null
        private set

    @b_2("sortOn")
    var sortOn: String? = null
        private set

    @b_2("to")
    var to: Int? = null
        private set

    @b_2("totalCount")
    var totalCount: Int? = null
        private set

    @b_2("totalPages")
    var totalPages: Int? = null
        private set
}

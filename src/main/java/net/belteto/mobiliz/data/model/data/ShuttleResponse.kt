package net.belteto.mobiliz.data.model.data

import com.google.gson.annotations.SerializedName as b_2

import net.belteto.mobiliz.data.model.Shuttle

/**
 * Every paging field is a nullable Int or Boolean that starts null, so default each one before
 * doing arithmetic or branching on it.
 */
class ShuttleResponse {
    @b_2("currentPage")
    var currentPage: Int? = null
        private set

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
    var items: ArrayList<Shuttle>? = null
        private set

    @b_2("pageSize")
    var pageSize: Int? = null
        private set

    /**
     * sortDirection and sortOn are typed Any? here, unlike String? in SurveyResponse, so cast them
     * before use.
     */
    @b_2("sortDirection")
    var sortDirection: Any? = null
        private set

    @b_2("sortOn")
    var sortOn: Any? = null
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

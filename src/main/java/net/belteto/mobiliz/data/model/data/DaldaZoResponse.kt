package net.belteto.mobiliz.data.model.data

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as b_2

import net.belteto.mobiliz.data.model.DaldaZo

/**
 * Every field starts null and has a private setter, so outside code can read but never assign.
 * Callers must handle null for each, including items.
 */
class DaldaZoResponse {
    @b_2("currentPage") var currentPage:Int? = null
        private set
    @b_2("from") var from:Int? = null
        private set
    @b_2("hasNextPage") var hasNextPage:Boolean? = null
        private set
    @b_2("hasPreviousPage") var hasPreviousPage:Boolean? = null
        private set
    @b_2("items") var items:ArrayList<DaldaZo>? = null
        private set
    @b_2("pageSize") var pageSize:Int? = null
        private set
    @b_2("sortDirection") var sortDirection:Any? = null
        private set
    @b_2("sortOn") var sortOn:Any? = null
        private set
    @b_2("to") var to:Int? = null
        private set
    @b_2("totalCount") var totalCount:Int? = null
        private set
    @b_2("totalPages") var totalPages:Int? = null
        private set
}

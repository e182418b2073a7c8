/*
 * Holds one page of DaldaZo items that Gson fills from the JSON keys in each @SerializedName, with
 * paging data: current page, page size, from/to range, totals and next/previous flags. Properties
 * are nullable with private setters, so only Gson's reflective writes set them, and any absent key
 * stays null.
 */
package net.belteto.mobiliz.data.model.data

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

import net.belteto.mobiliz.data.model.DaldaZo

class DaldaZoResponse {
    @SerializedName("currentPage") var currentPage:Int? = null
        private set
    @SerializedName("from") var from:Int? = null
        private set
    @SerializedName("hasNextPage") var hasNextPage:Boolean? = null
        private set
    @SerializedName("hasPreviousPage") var hasPreviousPage:Boolean? = null
        private set
    @SerializedName("items") var items:ArrayList<DaldaZo>? = null
        private set
    @SerializedName("pageSize") var pageSize:Int? = null
        private set
    @SerializedName("sortDirection") var sortDirection:Any? = null
        private set
    @SerializedName("sortOn") var sortOn:Any? = null
        private set
    @SerializedName("to") var to:Int? = null
        private set
    @SerializedName("totalCount") var totalCount:Int? = null
        private set
    @SerializedName("totalPages") var totalPages:Int? = null
        private set
}

/*
 * Maps one page of employees from a JSON reply, using the same paging keys as the announcement
 * page model.
 */
package net.belteto.mobiliz.data.model.data

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

import net.belteto.mobiliz.data.model.Employee

class EmployeeResponse {

    @SerializedName("hasPreviousPage")
    val hasPreviousPage: Boolean? = null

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

    /**
     * Null when the key is absent, while an empty page gives an empty list instead.
     */
    @SerializedName("items")
    val items: ArrayList<Employee>? = null

    @SerializedName("sortDirection")
    val sortDirection: Any? = null

    /**
     * Read this together with currentPage and hasNextPage to decide whether another page should be
     * requested.
     */
    @SerializedName("totalPages")
    val totalPages: Int? = null

    @SerializedName("currentPage")
    val currentPage: Int? = null

    @SerializedName("from")
    val from: Int? = null

}

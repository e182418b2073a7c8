/*
 * Carries a page of ExplicitContentData items with their paging counters. It is Parcelable, so it
 * can be passed through Android Bundles and Intents.
 */
package net.belteto.mobiliz.data.model.data

import android.os.Parcelable

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so any property added here
 * must also be parcelable.
 */
@Parcelize
data class ExplicitConcentDataResponse(
    @SerializedName("currentPage")
    var currentPage: Int?,
    @SerializedName("pageSize")
    var pageSize: Int?,
    @SerializedName("from")
    var from: Int?,
    @SerializedName("to")
    var to: Int?,
    @SerializedName("totalCount")
    var totalCount: Int?,
    @SerializedName("totalPages")
    var totalPages: Int?,
    @SerializedName("sortOn")
    var sortOn: String?,
    @SerializedName("sortDirection")
    var sortDirection: String?,
    @SerializedName("hasPreviousPage")
    var hasPreviousPage: Boolean?,
    @SerializedName("hasNextPage")
    var hasNextPage: Boolean?,
    @SerializedName("items")
    var items: ArrayList<ExplicitContentData>,
) : Parcelable

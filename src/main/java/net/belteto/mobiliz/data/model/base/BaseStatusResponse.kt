/*
 * Holds one status number from a JSON key, which defaults to -1.
 */
package net.belteto.mobiliz.data.model.base

import com.google.gson.annotations.SerializedName

data class BaseStatusResponse(
    @SerializedName("status")
    val status: Int? = -1
)

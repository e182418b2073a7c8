/*
 * Holds a generic JSON reply envelope that Gson fills, with the payload typed as T.
 */
package net.belteto.mobiliz.data.model.base

import com.google.gson.annotations.SerializedName

class BaseResponse<T> {

    @SerializedName("resultStatusMessage")
    val statusMessage: String? = null

    @SerializedName("resultStatusCode")
    val statusCode: Int? = null

    @SerializedName("data")
    val data: T? = null

    @SerializedName("errorMessageList")
    val message: String? = null

    @SerializedName("displayLanguage")
    val language: String? = null

    /**
     * True only for status 0 or 200; a null or missing code gives false.
     */
    fun isSucceed() = statusCode == 0 || statusCode == 200
}

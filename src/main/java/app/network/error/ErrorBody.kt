package app.network.error

import com.google.gson.annotations.SerializedName

/**
 * The error the server sends in the BaseResponse envelope; code is overwritten with the HTTP status.
 */
class ErrorBody(
    @SerializedName("resultStatusMessage")
    val message: String? = null,
    @SerializedName("resultStatusCode")
    var code: Int? = null,
)

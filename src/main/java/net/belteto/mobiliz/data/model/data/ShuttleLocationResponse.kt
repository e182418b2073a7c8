package net.belteto.mobiliz.data.model.data

import com.google.gson.annotations.SerializedName as b_2

import net.belteto.mobiliz.data.model.ShuttleLocation

/**
 * resultStatusCode is a String, so compare it as text. data may be null.
 */
class ShuttleLocationResponse {
    @b_2("data")
    var data: ArrayList<ShuttleLocation>? = null
        private set

    @b_2("resultStatusCode")
    var resultStatusCode: String? = null
        private set

    @b_2("resultStatusMessage")
    var resultStatusMessage: String? = null
        private set
}

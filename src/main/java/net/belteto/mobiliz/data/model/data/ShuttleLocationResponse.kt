/*
 * Gson model wrapping a list of ShuttleLocation items with the result status code and message sent
 * alongside them; all are read-only outside the class.
 */
package net.belteto.mobiliz.data.model.data

import com.google.gson.annotations.SerializedName

import net.belteto.mobiliz.data.model.ShuttleLocation

class ShuttleLocationResponse {
    @SerializedName("data")
    var data: ArrayList<ShuttleLocation>? = null
        private set

    @SerializedName("resultStatusCode")
    var resultStatusCode: String? = null
        private set

    @SerializedName("resultStatusMessage")
    var resultStatusMessage: String? = null
        private set
}

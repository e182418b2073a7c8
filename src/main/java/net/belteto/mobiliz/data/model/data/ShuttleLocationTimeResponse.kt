/*
 * Gson model wrapping ShuttleLocationTime items with a display language and the result status code
 * and message.
 */
package net.belteto.mobiliz.data.model.data

import com.google.gson.annotations.SerializedName

import net.belteto.mobiliz.data.model.ShuttleLocationTime

class ShuttleLocationTimeResponse {
    @SerializedName("data")
    var data: ArrayList<ShuttleLocationTime>? = null
        private set

    /**
     * Kept as the raw string from the JSON, and nothing here parses it.
     */
    @SerializedName("displayLanguage")
    var displayLanguage: String? = null
        private set

    @SerializedName("resultStatusCode")
    var resultStatusCode: String? = null
        private set

    @SerializedName("resultStatusMessage")
    var resultStatusMessage: String? = null
        private set
}

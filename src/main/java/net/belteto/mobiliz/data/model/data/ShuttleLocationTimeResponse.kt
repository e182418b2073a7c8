package net.belteto.mobiliz.data.model.data

import com.google.gson.annotations.SerializedName as b_2

import net.belteto.mobiliz.data.model.ShuttleLocationTime

/**
 * Same as ShuttleLocationResponse plus displayLanguage. Every field starts null and is read-only
 * outside this class.
 */
class ShuttleLocationTimeResponse {
    @b_2("data")
    var data: ArrayList<ShuttleLocationTime>? = null
        private set

    @b_2("displayLanguage")
    var displayLanguage: String? = null
        private set

    @b_2("resultStatusCode")
    var resultStatusCode: String? = null
        private set

    @b_2("resultStatusMessage")
    var resultStatusMessage: String? = null
        private set
}

/*
 * Gson model of a push device record with three read-only nullable strings; a key missing from the
 * JSON leaves its property null.
 */
package net.belteto.mobiliz.data.model.data

import com.google.gson.annotations.SerializedName

class PushDeviceResponse {
    @SerializedName("employeeId")
    var employeeId: String? = null
        private set

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("pushServiceDeviceId")
    var pushServiceDeviceId: String? = null
        private set
}

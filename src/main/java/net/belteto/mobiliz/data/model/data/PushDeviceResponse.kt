package net.belteto.mobiliz.data.model.data

import com.google.gson.annotations.SerializedName as b_2

/**
 * All three ids are Strings that start null and cannot be assigned from outside.
 */
class PushDeviceResponse {
    @b_2("employeeId")
    var employeeId: String? = null
        private set

    @b_2("id")
    var id: String? = null
        private set

    @b_2("pushServiceDeviceId")
    var pushServiceDeviceId: String? = null
        private set
}

/*
 * Carries one nullable success flag read from the isSuccess key.
 */
package net.belteto.mobiliz.data.model.data

import com.google.gson.annotations.SerializedName

class ConfirmEventResponse {

    @SerializedName("isSuccess")
    val isSuccess: Boolean? = null

}

/*
 * Maps a confirmation list reply into confirm entries plus any reported errors, and each list
 * defaults to empty.
 */
package net.belteto.mobiliz.data.model.data

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

import net.belteto.mobiliz.data.model.Confirm
import net.belteto.mobiliz.data.model.ConfirmError

class ConfirmResponse {

    @SerializedName("list")
    val list: ArrayList<Confirm> = arrayListOf()

    @SerializedName("errors")
    val errors: ArrayList<ConfirmError> = arrayListOf()

}

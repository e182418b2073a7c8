/*
 * Maps a confirmation detail reply into a title, its detail rows and any errors. The fields start
 * non-null, with empty text and empty lists as defaults.
 */
package net.belteto.mobiliz.data.model.data

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

import net.belteto.mobiliz.data.model.ConfirmDetail
import net.belteto.mobiliz.data.model.ConfirmError

class ConfirmDetailResponse {

    @SerializedName("title")
    val title: String = ""

    @SerializedName("list")
    val list: ArrayList<ConfirmDetail> = arrayListOf()

    @SerializedName("errors")
    val errors: ArrayList<ConfirmError> = arrayListOf()

}

/*
 * Gson-mapped reply carrying a form, a type string and a url that may be null.
 */
package net.belteto.mobiliz.data.model.requestForm

import com.google.gson.annotations.SerializedName

data class ConfirmDetailRequestFormResponse(
    @SerializedName("form")
    val form: net.belteto.mobiliz.data.model.requestForm.ConfirmDetailRequestFormForm,
    @SerializedName("type")
    val type: String,
    @SerializedName("url")
    val url: String?
)

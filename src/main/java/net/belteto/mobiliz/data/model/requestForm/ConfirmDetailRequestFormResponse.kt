package net.belteto.mobiliz.data.model.requestForm

import com.google.gson.annotations.SerializedName as b_2

/**
 * Not Parcelable. Only url may be null; form and type are always present.
 */
data class ConfirmDetailRequestFormResponse(
    @b_2("form")
    val form: net.belteto.mobiliz.data.model.requestForm.ConfirmDetailRequestFormForm,
    @b_2("type")
    val type: String,
    @b_2("url")
    val url: String?
)

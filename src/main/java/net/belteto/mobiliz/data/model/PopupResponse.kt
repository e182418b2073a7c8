/*
 * Gson target for a popup record. Every field is nullable and defaults to null, so absent JSON
 * keys stay null and a no-argument constructor exists.
 */
package net.belteto.mobiliz.data.model

import com.google.gson.annotations.SerializedName

data class PopupResponse (
    @SerializedName("id")                    var id                  : Int?=null,
    @SerializedName("validationBeginDate")   var validationBeginDate : String?=null,
    @SerializedName("validationEndDate")     var validationEndDate   : String?=null,
    @SerializedName("imageFilePath")         var imageFilePath       : String?=null,
    @SerializedName("createdDate")           var createdDate         : String?=null
)

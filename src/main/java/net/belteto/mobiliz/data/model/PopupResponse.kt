package net.belteto.mobiliz.data.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so the class can be built with no arguments.
 */
data class PopupResponse (
    @b_2("id")                    var id                  : Int?=null,
    @b_2("validationBeginDate")   var validationBeginDate : String?=null,
    @b_2("validationEndDate")     var validationEndDate   : String?=null,
    @b_2("imageFilePath")         var imageFilePath       : String?=null,
    @b_2("createdDate")           var createdDate         : String?=null
)

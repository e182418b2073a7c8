/*
 * Wraps the list of corporate discount items found under the JSON key items.
 */
package net.belteto.mobiliz.data.model

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as Json

data class CorporateListResponse(

    @Json("items")
    val items: ArrayList<CorporateDiscountListResponseItem>

)

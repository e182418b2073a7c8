/*
 * Models a food list reply: the data list plus the language and result status sent with it.
 */
package net.belteto.mobiliz.data.model.data

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

import net.belteto.mobiliz.data.model.FoodList

class FoodListResponse {
    /**
     * Private setters leave these properties read-only outside the class. Gson fills the backing
     * fields directly, and any key absent from the JSON stays null.
     */
    @SerializedName("data")
    var data: ArrayList<FoodList>? = null
        private set

    @SerializedName("displayLanguage")
    var displayLanguage: String? = null
        private set

    @SerializedName("resultStatusCode")
    var resultStatusCode: String? = null
        private set

    @SerializedName("resultStatusMessage")
    var resultStatusMessage: String? = null
        private set
}

package net.belteto.mobiliz.data.model.request

import com.google.gson.annotations.SerializedName as b_2

/**
 * answers starts as an empty list but may later be set to null.
 */
class FinalPreferenceRequest {
    @b_2("answers")
    var answers: ArrayList<PreferenceRequest>? = ArrayList()
}

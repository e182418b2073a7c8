/*
 * Wraps a list of preference answers that Gson serializes under the key answers.
 */
package net.belteto.mobiliz.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * The list is nullable but starts empty, so it is non-null unless something sets it to null.
 */
class FinalPreferenceRequest {
    @SerializedName("answers")
    var answers: ArrayList<PreferenceRequest>? = ArrayList()
}

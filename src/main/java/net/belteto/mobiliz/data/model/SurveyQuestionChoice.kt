/*
 * Models one answer option of a question, with a flag for whether it asks for a detail
 * explanation. It parcels itself so it can sit inside SurveyQuestion's choice list.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SurveyQuestionChoice(
    @field:SerializedName("id") val id: Int? = null,
    @field:SerializedName("text") val text: String? = null,
    @field:SerializedName("detailExplanationRequest") val detailExplanationRequest: Boolean? = null,
) : Parcelable {
    /**
     * Mirrors writeToParcel: marker and id, then text, then a marker and a 1/0 flag. A choice with
     * id 9 and no flag is read from 1, 9, the text, then 0.
     */
    constructor(parcel: Parcel) : this(
         id = if(parcel.readInt() == 0) null else parcel.readInt(),
         text = parcel.readString(),
         detailExplanationRequest = if(parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if(id == null) writeInt(0) else { writeInt(1); writeInt(id) }
        writeString(text)
        if(detailExplanationRequest == null) writeInt(0) else { writeInt(1); writeInt(if (detailExplanationRequest) 1 else 0) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SurveyQuestionChoice> {
            override fun createFromParcel(parcel: Parcel) = SurveyQuestionChoice(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SurveyQuestionChoice>(size)
        }
    }

}

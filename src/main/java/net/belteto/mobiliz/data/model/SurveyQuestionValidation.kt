/*
 * Holds optional max and min values and a type string that Gson fills from a question's validation
 * object. These are parcelled inline inside SurveyQuestion.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SurveyQuestionValidation(
    @field:SerializedName("max") val max: Int? = null,
    @field:SerializedName("min") val min: Int? = null,
    @field:SerializedName("type") val type: String? = null,
) : Parcelable {

    /**
     * max is read before min to match writeToParcel. A max of 10 with no min is read from 1, 10,
     * 0, then the type string.
     */
    constructor(parcel: Parcel) : this(
        max = if (parcel.readInt() == 0) null else parcel.readInt(),
        min = if (parcel.readInt() == 0) null else parcel.readInt(),
        type = parcel.readString()
    )

    /**
     * Swapping these two writes without changing the constructor would silently exchange the
     * bounds.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel){
        if(max == null) writeInt(0) else { writeInt(1); writeInt(max) }
        if(min == null) writeInt(0) else { writeInt(1); writeInt(min) }
        writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SurveyQuestionValidation> {
            override fun createFromParcel(parcel: Parcel) = SurveyQuestionValidation(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SurveyQuestionValidation>(size)
        }
    }

}

/*
 * Carries a survey response's completion flag, id, and creation and modification date strings,
 * which Gson fills from JSON. It flattens them into a Parcel in the order completed, createdDate,
 * id, modifiedDate, and the constructor and writeToParcel must keep that order in step.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SurveyResponseStatus(
    @SerializedName("completed") val completed: Boolean,
    @SerializedName("createdDate") val createdDate: String,
    @SerializedName("id") val id: Int,
    @SerializedName("modifiedDate") val modifiedDate: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (completed) 1 else 0)
        parcel.writeString(createdDate)
        parcel.writeInt(id)
        parcel.writeString(modifiedDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SurveyResponseStatus> {
        override fun createFromParcel(parcel: Parcel): SurveyResponseStatus {
            return SurveyResponseStatus(parcel)
        }

        override fun newArray(size: Int): Array<SurveyResponseStatus?> {
            return arrayOfNulls(size)
        }
    }

}

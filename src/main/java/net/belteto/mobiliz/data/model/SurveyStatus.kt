/*
 * Holds a survey status, made of an optional type, active flag and message that Gson parses, and
 * parcels them so Android can pass them between components.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SurveyStatus(
    @SerializedName("type") val type: String? = null,
    @SerializedName("active") val active: Boolean? = null,
    @SerializedName("message") val message: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (active) 1 else 0)
        }
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SurveyStatus> {
        override fun createFromParcel(parcel: Parcel): SurveyStatus {
            return SurveyStatus(parcel)
        }

        override fun newArray(size: Int): Array<SurveyStatus?> {
            return arrayOfNulls(size)
        }
    }

}

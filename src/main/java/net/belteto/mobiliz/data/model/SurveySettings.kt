/*
 * Wraps one flag that Gson fills from the JSON key show_statistics, and stores it in a Parcel as a
 * single int so Android can pass it between components.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SurveySettings(
    @SerializedName("show_statistics") val showStatistics: Boolean
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (showStatistics) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SurveySettings> {
        override fun createFromParcel(parcel: Parcel): SurveySettings {
            return SurveySettings(parcel)
        }

        override fun newArray(size: Int): Array<SurveySettings?> {
            return arrayOfNulls(size)
        }
    }

}

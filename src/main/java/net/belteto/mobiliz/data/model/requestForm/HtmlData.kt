/*
 * Wraps one nullable HTML string, from the JSON key html, so it can be passed in a Parcel.
 */
package net.belteto.mobiliz.data.model.requestForm

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HtmlData(
    @SerializedName("html")
    val html: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<HtmlData> {
        override fun createFromParcel(parcel: Parcel): HtmlData {
            return HtmlData(parcel)
        }

        override fun newArray(size: Int): Array<HtmlData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * readString gives null back when null was written, so a missing html survives the round trip.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(html)
    }

    override fun describeContents(): Int {
        return 0
    }
}

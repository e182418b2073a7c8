/*
 * Agreement2 holds the same body, id and tag fields as Agreement1, mapped from JSON by Gson. Its
 * Parcelable layout is the body, then the id with a presence marker, then the tag.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonName
import app.util.parcel.ParcelAndBundleHelper

data class Agreement2(
    @JsonName("body")
    val body: String?,
    @JsonName("id")
    val id: Int?,
    @JsonName("tag")
    val tag: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        // A 0 marker stands for a missing id, and the reader then returns null without reading
        // another int.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            ParcelAndBundleHelper.writeIntPair(parcel, 1, id)
        }
        parcel.writeString(tag)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Agreement2> {
        override fun createFromParcel(parcel: Parcel): Agreement2 {
            // The second readInt runs only when the marker is nonzero, so it reads the id value
            // that the writer placed after the marker.
            return Agreement2(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Agreement2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Agreement2> = Creator()
    }
}

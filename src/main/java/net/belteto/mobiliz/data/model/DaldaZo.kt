/*
 * Holds four optional strings that Gson fills from the JSON keys name, description, urlAddress and
 * imageUrl, and lets Android pass them between components as a Parcelable.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DaldaZo(
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("urlAddress") val Url: String?,
    @SerializedName("imageUrl") val imageUrl: String?
) : Parcelable {
    /**
     * Reads the four strings back in the same order that writeToParcel writes them, because a
     * Parcel carries no field names. Any of them may come back null, since every property is
     * nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(Url)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DaldaZo> {
        override fun createFromParcel(parcel: Parcel): DaldaZo {
            return DaldaZo(parcel)
        }

        override fun newArray(size: Int): Array<DaldaZo?> {
            return arrayOfNulls(size)
        }
    }

}

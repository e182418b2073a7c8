/*
 * Holds an image name and url from the JSON keys name and url, and makes them Parcelable as two
 * strings in a fixed order.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ImagePreferences(

        @SerializedName("name")
        val name: String?,

        @SerializedName("url")
        val url: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImagePreferences> = Creator()
    }

    class Creator : Parcelable.Creator<ImagePreferences> {
        override fun createFromParcel(parcel: Parcel): ImagePreferences {
            // Reads name before url to match writeToParcel; swapping either side would silently
            // exchange the two fields.
            return ImagePreferences(
                    parcel.readString(),
                    parcel.readString())
        }

        /**
         * Only allocates a null-filled array of the requested size for the Parcelable framework.
         */
        override fun newArray(size: Int): Array<ImagePreferences?> {
            return arrayOfNulls(size)
        }
    }
}

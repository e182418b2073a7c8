/*
 * Holds a named image URL from JSON and writes it to a Parcel as two strings, name then url, which
 * the creator reads back in that order. Company writes these records inline inside its own parcel
 * and reads them back the same way.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CompanyImages(
    @SerializedName(value = "name") val name: String? = null,
    @SerializedName(value = "url") val url: String? = null
): Parcelable{

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CompanyImages> {
            override fun createFromParcel(parcel: Parcel) = CompanyImages(
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<CompanyImages?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(name)
        dest.writeString(url)
    }

}

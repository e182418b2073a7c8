/*
 * Wraps a single name string that Gson parses and that is made Parcelable so it can be placed in
 * an Intent or Bundle.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as FieldName

data class SocialMedia(
    @FieldName("name")
    val name: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<SocialMedia> {
        /**
         * The single nullable string round-trips with no presence flag, because Parcel string
         * methods accept null.
         */
        override fun createFromParcel(parcel: Parcel) =
            SocialMedia(parcel.readString())

        override fun newArray(size: Int): Array<SocialMedia?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SocialMedia> = Creator()
    }

}

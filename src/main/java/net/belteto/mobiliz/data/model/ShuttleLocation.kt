/*
 * Holds a location id and name that Gson maps from JSON and that travels between Android
 * components as a Parcelable.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as FieldName

data class ShuttleLocation(
    @FieldName("id")
    val id: String?,
    @FieldName("name")
    val name: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ShuttleLocation> {
        /**
         * Reads id then name, as writeToParcel writes them. Both are strings, so swapping the
         * order would exchange the values without any error.
         */
        override fun createFromParcel(parcel: Parcel) =
            ShuttleLocation(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<ShuttleLocation?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShuttleLocation> = Creator()
    }

}

/*
 * Holds an id and name that Gson parses from JSON; the Parcelable methods write and read them as
 * two nullable strings.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as FieldName

data class ShuttleLocationTime(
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

    class Creator : Parcelable.Creator<ShuttleLocationTime> {
        /**
         * The argument order must stay id, name to mirror writeToParcel. A mismatch still compiles
         * and would quietly put each value in the other field.
         */
        override fun createFromParcel(parcel: Parcel) =
            ShuttleLocationTime(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<ShuttleLocationTime?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShuttleLocationTime> = Creator()
    }

}

/*
 * Holds an answer choice that Gson reads from JSON and that can move between Android components as
 * a Parcel. The creator reads the fields back in exactly the order writeToParcel writes them.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Choice(
    @SerializedName(value = "id") val id: Int?,
    @SerializedName(value = "text") val text: String?

): Parcelable {
    companion object {

        @JvmField val CREATOR = object : Parcelable.Creator<Choice> {
            override fun createFromParcel(parcel: Parcel) = Choice(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Choice?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        // A nullable Int is written as a presence flag followed by the value. An id of 5 writes 1
        // then 5, and a null id writes only 0.
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(text)

    }
}

/*
 * Describes one history entry from JSON whose five fields are all optional with null defaults, and
 * parcels it for passing between Android components. Parcel has no null int, so type and
 * processStatus each get a presence flag. The Creator reads flags and values in exactly the order
 * writeToParcel writes them.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class History(

        @SerializedName("date")
        val date: String? = null,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("type")
        val type: Int? = null,

        @SerializedName("processStatus")
        val processStatus: Int? = null,

        @SerializedName("processMessage")
        val processMessage: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(name)
        // A null type writes only 0, while a type of 3 writes 1 and then 3, so the reader consumes
        // one or two ints.
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        if (processStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(processStatus)
        }
        parcel.writeString(processMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<History> = Creator()
    }

    class Creator : Parcelable.Creator<History> {
        override fun createFromParcel(parcel: Parcel): History {
            // Arguments are evaluated left to right, so each flag read is followed at once by the
            // read of its value.
            return History(parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<History?> {
            return arrayOfNulls(size)
        }
    }
}

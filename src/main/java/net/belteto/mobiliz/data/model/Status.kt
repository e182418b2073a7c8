/*
 * Carries an active flag, message and type from JSON. It is made Parcelable with a presence flag
 * so that a null active survives the round trip.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as FieldName

data class Status(
    @FieldName("active")
    val active: Boolean?,
    @FieldName("message")
    val message: String?,
    @FieldName("type")
    val type: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag first, then the boolean stored as 0/1
        if (active == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (active) 1 else 0)
        }
        parcel.writeString(message)
        parcel.writeString(type)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Status> {
        override fun createFromParcel(parcel: Parcel) =
            Status(if (parcel.readInt() == 0) null else parcel.readInt() != 0, parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<Status?> = arrayOfNulls(size)
    }

    companion object  {
        @JvmField
        val CREATOR: Parcelable.Creator<Status> = Creator()
    }

}

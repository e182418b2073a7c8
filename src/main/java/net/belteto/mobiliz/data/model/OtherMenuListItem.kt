/*
 * Describes a menu entry by name, type and an Int image id, and makes it Parcelable by writing and
 * reading these three values in the same order.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable

data class OtherMenuListItem(
    var name: String,
    var type: String,
    var imageId: Int): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeInt(imageId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OtherMenuListItem> {
        override fun createFromParcel(parcel: Parcel): OtherMenuListItem {
            return OtherMenuListItem(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OtherMenuListItem?> {
            return arrayOfNulls(size)
        }
    }

}

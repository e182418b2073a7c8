/*
 * Carries no data but can still be passed in a Parcel. writeToParcel writes a single int 1, and
 * the parcel constructor reads and discards one int, so the parcel position stays in step.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable

class PostCovidResponse():Parcelable {
    constructor(parcel: Parcel) : this() {
        // The value is ignored; the read only moves past the int that writeToParcel wrote.
        parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostCovidResponse> {
        override fun createFromParcel(parcel: Parcel): PostCovidResponse {
            return PostCovidResponse(parcel)
        }

        override fun newArray(size: Int): Array<PostCovidResponse?> {
            return arrayOfNulls(size)
        }
    }
}

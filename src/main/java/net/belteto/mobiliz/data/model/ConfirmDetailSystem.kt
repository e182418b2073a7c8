/*
 * Holds a system's type, code and image URL, mapped from JSON by Gson and parcelled as three
 * strings in a fixed order.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConfirmDetailSystem(@SerializedName("type") val type: String? = null,
                               @SerializedName("code") val code: String? = null,
                               @SerializedName("imageUrl") val imageUrl: String? = null) : Parcelable {
    /**
     * Reads type, code and imageUrl in the order writeToParcel writes them. All three are strings,
     * so swapping two reads would swap their values without any error.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(code)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ConfirmDetailSystem> {
        override fun createFromParcel(parcel: Parcel): ConfirmDetailSystem = ConfirmDetailSystem(parcel)

        override fun newArray(size: Int): Array<ConfirmDetailSystem?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * ConfirmDetail calls this directly when it unparcels its nested system.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmDetailSystem> = Creator()
    }
}

package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as b_2

data class ConfirmDetailSystem(@b_2("type") val type: String? = null,
                               @b_2("code") val code: String? = null,
                               @b_2("imageUrl") val imageUrl: String? = null) : Parcelable {
    /**
     * Order must match writeToParcel: type, code, imageUrl. All three are strings, so a mismatch
     * swaps values without failing.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * Null strings round-trip as null without a flag.
     */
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
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmDetailSystem> = Creator()
    }
}

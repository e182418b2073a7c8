/*
 * Carries a company and a total count, which Gson reads from JSON under the annotated keys,
 * between Android components as a Parcelable. writeToParcel and the private constructor must keep
 * the same field order.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Confirm(@SerializedName("company") val company: Company? = null,
                   @SerializedName("totalCount") val totalCount: Int? = null) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else Company.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (company == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            company.writeToParcel(parcel, flags)
        }
        // Parcel has no nullable int, so a flag comes before the value. Confirm(null, 5) writes 0,
        // 1, 5; the constructor then reads company as null, then flag 1 and value 5.
        if (totalCount == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(totalCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Confirm> {
        override fun createFromParcel(parcel: Parcel): Confirm = Confirm(parcel)

        override fun newArray(size: Int): Array<Confirm?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Confirm> = Creator()
    }
}

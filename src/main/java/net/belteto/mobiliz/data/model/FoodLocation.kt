/*
 * Pairs a location id and name, taken from the JSON keys id and name, and parcels them as two
 * strings that writeToParcel and the Creator handle in the same order, id first.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FoodLocation(

        @SerializedName("id")
        val id: String?,

        @SerializedName("name")
        val name: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FoodLocation> = Creator()
    }

    class Creator : Parcelable.Creator<FoodLocation> {
        /**
         * Either field may come back null, because writeString accepts null and readString returns
         * it.
         */
        override fun createFromParcel(parcel: Parcel): FoodLocation {
            return FoodLocation(
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<FoodLocation?> {
            return arrayOfNulls(size)
        }
    }
}

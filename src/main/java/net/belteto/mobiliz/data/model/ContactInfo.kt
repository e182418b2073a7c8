/*
 * Describes one contact entry, made of a type, a label key and a value, mapped from JSON by Gson
 * and passed between components as a Parcelable. The Kotlin property names differ from the JSON
 * keys, so only a change to a SerializedName alters what Gson reads.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ContactInfo(
    @SerializedName("type") val contactType: String?,
    @SerializedName("labelKey") val contactLabel: String?,
    @SerializedName("value") val contactValue: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.contactType)
        parcel.writeString(this.contactLabel)
        parcel.writeString(this.contactValue)
    }

    class Creator : Parcelable.Creator<ContactInfo> {

        /**
         * Reads follow the order of writeToParcel, and nulls pass straight through because every
         * field is nullable.
         */
        override fun createFromParcel(parcel: Parcel): ContactInfo {
            return ContactInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }
        override fun newArray(size: Int): Array<ContactInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContactInfo> = Creator()
    }
}

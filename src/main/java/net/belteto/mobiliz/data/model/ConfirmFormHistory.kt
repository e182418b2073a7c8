/*
 * Holds one history entry of a confirmation form: description, request and response dates,
 * response reason, status and user, all as strings mapped from JSON by Gson. It travels through
 * Parcels by writing its seven strings in a fixed order and reading them back in that order
 * through Creator. As a plain class rather than a data class, its equality is by reference.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ConfirmFormHistory(
    @SerializedName("description") val description: String,
    @SerializedName("requestDate") val requestDate: String,
    @SerializedName("responseDate") val responseDate: String,
    @SerializedName("responseReason") val responseReason: String,
    @SerializedName("statusDescription") val statusDescription: String,
    @SerializedName("statusId") val statusId: String,
    @SerializedName("user") val user: String

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Keep this order identical to the reads in createFromParcel, which feed the constructor by
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.description)
        parcel.writeString(this.requestDate)
        parcel.writeString(this.responseDate)
        parcel.writeString(this.responseReason)
        parcel.writeString(this.statusDescription)
        parcel.writeString(this.statusId)
        parcel.writeString(this.user)
    }

    class Creator : Parcelable.Creator<ConfirmFormHistory> {

        override fun createFromParcel(parcel: Parcel): ConfirmFormHistory {
            // Each read is asserted non-null with !!, so a null string in any slot makes this
            // throw NullPointerException.
            return ConfirmFormHistory(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }
        override fun newArray(size: Int): Array<ConfirmFormHistory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmFormHistory> = Creator()
    }
}

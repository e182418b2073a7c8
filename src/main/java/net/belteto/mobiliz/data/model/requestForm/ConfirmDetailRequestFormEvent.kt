/*
 * Describes an event with color, description, id and icon strings, which Gson reads from keys of
 * the same names, and parcels them as four strings. createFromParcel reads the four strings back
 * in the order writeToParcel wrote them. Each read is asserted non-null with !!, so a null in any
 * slot throws a NullPointerException.
 */
package net.belteto.mobiliz.data.model.requestForm

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConfirmDetailRequestFormEvent(
    @SerializedName("color") val color: String,
    @SerializedName("eventDescription") val eventDescription: String,
    @SerializedName("eventId") val eventId: String,
    @SerializedName("icon") val icon: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order fixes which slot each field occupies when it is read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeString(eventDescription)
        parcel.writeString(eventId)
        parcel.writeString(icon)
    }

    companion object CREATOR : Parcelable.Creator<ConfirmDetailRequestFormEvent> {
        override fun createFromParcel(parcel: Parcel): ConfirmDetailRequestFormEvent {
            return ConfirmDetailRequestFormEvent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ConfirmDetailRequestFormEvent?> {
            return arrayOfNulls(size)
        }
    }

}

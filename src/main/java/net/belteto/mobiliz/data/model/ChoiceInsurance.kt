/*
 * Carries an insurance choice with an id, label and type that Gson reads from JSON, and turns it
 * into a Parcel and back. Reading mirrors writing field by field, so a change to one side must be
 * made to the other.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChoiceInsurance(
    @SerializedName(value = "id") val id: Int?,
    @SerializedName(value = "label") val label: String?,
    @SerializedName(value = "type") val type: String?
): Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<ChoiceInsurance> {
            override fun createFromParcel(parcel: Parcel) = ChoiceInsurance(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<ChoiceInsurance?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A flag of 0 on its own means a null id. A flag of 1 is followed by the id, which
        // createFromParcel reads only after a nonzero flag.
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(label)
        dest.writeString(type)
    }
}

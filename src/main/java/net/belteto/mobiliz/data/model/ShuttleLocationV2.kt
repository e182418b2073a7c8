/*
 * Links a company and a location by their ids and names. Gson reads keys such as company_Name, and
 * the object goes to and from a Parcel as five strings in a fixed order.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as FieldName

data class ShuttleLocationV2(
    @FieldName("id")
    val id: String?,
    @FieldName("companyId")
    val companyId: String?,
    @FieldName("locationId")
    val locationId: String?,
    @FieldName("company_Name")
    val companyName: String?,
    @FieldName("location_Name")
    val locationName: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(companyId)
        parcel.writeString(locationId)
        parcel.writeString(companyName)
        parcel.writeString(locationName)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ShuttleLocationV2> {
        /**
         * Argument positions follow the write order id, companyId, locationId, companyName,
         * locationName. Since all five are strings, a reordering still compiles but shifts values
         * into the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel) =
            ShuttleLocationV2(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()
            )

        override fun newArray(size: Int): Array<ShuttleLocationV2?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShuttleLocationV2> = Creator()
    }

}

/*
 * Holds one corporate discount type read from JSON, with each property bound to its JSON key
 * through the aliased SerializedName, and lets it pass through an Android Parcel. The parcel
 * constructor reads fields in the same order writeToParcel writes them, so adding, removing or
 * reordering a property means changing both together. The CREATOR companion rebuilds instances
 * from that stream.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as Json

data class CorporateDiscountTypeResponse(

    @Json("id")
    val id: Int?,

    @Json("nameTR")
    val nameTR: String?,

    @Json("nameEN")
    val nameEN: String?,

    @Json("imageFilePath")
    val imageFilePath: String?,

    @Json("isActive")
    val isActive: Boolean?,

    @Json("createdDateTime")
    val createdDateTime: String?,

    @Json("createdBy")
    val createdBy: String?,

    @Json("modifiedDateTime")
    val modifiedDateTime: String?,

    @Json("modifiedBy")
    val modifiedBy: String?


) : Parcelable {

    /**
     * Each nullable value starts with a presence flag. When the flag is 0 no second int is read,
     * so an id of 7 arrives as 1, 7 and a null id arrives as a lone 0.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values: 0 marks null, otherwise 1 followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(nameTR)
        parcel.writeString(nameEN)
        parcel.writeString(imageFilePath)
        // A false isActive is written as 1 then 0, while a null isActive is a single 0. The
        // leading flag is what lets the constructor tell the two apart.
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }
        parcel.writeString(createdDateTime)
        parcel.writeString(createdBy)
        parcel.writeString(modifiedDateTime)
        parcel.writeString(modifiedBy)
    }

    /**
     * Returning 0 declares that the flattened content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static CREATOR field that this named companion object
     * supplies.
     */
    companion object CREATOR : Parcelable.Creator<CorporateDiscountTypeResponse> {
        override fun createFromParcel(parcel: Parcel): CorporateDiscountTypeResponse {
            return CorporateDiscountTypeResponse(parcel)
        }

        override fun newArray(size: Int): Array<CorporateDiscountTypeResponse?> {
            return arrayOfNulls(size)
        }
    }

}

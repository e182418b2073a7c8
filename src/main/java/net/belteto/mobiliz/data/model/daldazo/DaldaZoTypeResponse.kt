/*
 * Holds one type record that Gson fills from JSON under the keys named in each SerializedName, and
 * lets Android carry that record between components through a Parcel. writeToParcel and
 * createFromParcel must handle the fields in the same order and with the same encoding. The
 * nullable Int and Boolean fields are written with a leading presence int. Strings rely on
 * Parcel's own null handling.
 */
package net.belteto.mobiliz.data.model.daldazo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves that
 * property null rather than failing.
 */
data class DaldaZoTypeResponse(

    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("nameTR")
    var nameTR: String? = null,

    @SerializedName("nameEN")
    var nameEN: String? = null,

    @SerializedName("imageFilePath")
    var imageFilePath: String? = null,

    @SerializedName("isActive")
    var isActive: Boolean? = null,

    @SerializedName("anyRecord")
    var anyRecord: Boolean? = null,

    @SerializedName("createdDateTime")
    var createdDateTime: String? = null,

    @SerializedName("createdBy")
    var createdBy: String? = null,

    @SerializedName("modifiedDateTime")
    var modifiedDateTime: String? = null,

    @SerializedName("modifiedBy")
    var modifiedBy: String? = null

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        val id = this.id
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(nameTR)
        parcel.writeString(nameEN)
        parcel.writeString(imageFilePath)
        val isActive = this.isActive
        if (isActive == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, isActive = false writes 1 then 0, true writes 1 then 1, and null writes
            // only a single 0.
            parcel.writeInt(if (isActive) 1 else 0)
        }
        val anyRecord = this.anyRecord
        if (anyRecord == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (anyRecord) 1 else 0)
        }
        parcel.writeString(createdDateTime)
        parcel.writeString(createdBy)
        parcel.writeString(modifiedDateTime)
        parcel.writeString(modifiedBy)
    }

    companion object CREATOR : Parcelable.Creator<DaldaZoTypeResponse> {
        override fun createFromParcel(parcel: Parcel): DaldaZoTypeResponse {

            // Reads must mirror writeToParcel exactly, because the presence flag decides whether a
            // second int is consumed. One mismatched read shifts every later field.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val nameTR = parcel.readString()
            val nameEN = parcel.readString()
            val imageFilePath = parcel.readString()
            // A flag of 0 gives null. Otherwise any nonzero value gives true, so 1,0 reads back as
            // false and 1,1 as true.
            val isActive = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val anyRecord = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val createdDateTime = parcel.readString()
            val createdBy = parcel.readString()
            val modifiedDateTime = parcel.readString()
            val modifiedBy = parcel.readString()

            return DaldaZoTypeResponse(
                id,
                nameTR,
                nameEN,
                imageFilePath,
                isActive,
                anyRecord,
                createdDateTime,
                createdBy,
                modifiedDateTime,
                modifiedBy
            )

        }

        /**
         * This is used by the platform when unparcelling arrays. Slots start null and are filled
         * by createFromParcel.
         */
        override fun newArray(size: Int): Array<DaldaZoTypeResponse?> {
            return arrayOfNulls(size)
        }
    }
}

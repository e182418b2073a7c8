/*
 * Represents one insurance type from JSON (id, name, category, documentLink) together with a
 * mutable isSelected flag that has no SerializedName annotation and defaults to false. All five
 * values go through a Parcel in one fixed order shared by writeToParcel and the Creator.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class InsuranceTypesResponse(

        @SerializedName("id")
        val id: Int?,

        @SerializedName("name")
        val name: String?,

        @SerializedName("category")
        val category: String?,

        @SerializedName("documentLink")
        val documentLink: String?,

        var isSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The optional id is written as 0 alone when null, or as 1 followed by the id, so an id of
        // 7 gives 1, 7.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(name)
        parcel.writeString(category)
        parcel.writeString(documentLink)
        // The boolean is stored as an int, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InsuranceTypesResponse> = Creator()
    }

    class Creator : Parcelable.Creator<InsuranceTypesResponse> {
        override fun createFromParcel(parcel: Parcel): InsuranceTypesResponse {
            return InsuranceTypesResponse(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<InsuranceTypesResponse?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds two parallel string lists that Gson fills from JSON and that can travel in a Parcel.
 * writeToParcel writes labels and then values, and the private Parcel constructor reads them back
 * in that same order.
 */
package net.belteto.mobiliz.data.model.requestForm

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConfirmDetailRequestFormHeader(
    @SerializedName("labels")
    val labels: ArrayList<String>,
    @SerializedName("values")
    val values: ArrayList<String>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ConfirmDetailRequestFormHeader> {
        override fun createFromParcel(parcel: Parcel): ConfirmDetailRequestFormHeader {
            return ConfirmDetailRequestFormHeader(parcel)
        }

        override fun newArray(size: Int): Array<ConfirmDetailRequestFormHeader?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads must follow writeToParcel's order. If a null list was written, the !! on that read
     * throws.
     */
    private constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!,
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(labels)
        parcel.writeStringList(values)
    }

    override fun describeContents(): Int {
        return 0
    }
}

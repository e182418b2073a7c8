/*
 * Holds a table of string rows plus a list of column labels, and flattens both into a Parcel. The
 * layout is the row count, then each row as a string list, then the labels list. createFromParcel
 * reads the same sequence back.
 */
package net.belteto.mobiliz.data.model.requestForm

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConfirmDetailRequestFormDetail(
    @SerializedName("items") val items: ArrayList<ArrayList<String>>,
    @SerializedName("labels") val labels: ArrayList<String>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(items.size)
        items.forEach { parcel.writeStringList(it) }
        parcel.writeStringList(labels)
    }

    companion object CREATOR : Parcelable.Creator<ConfirmDetailRequestFormDetail> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ConfirmDetailRequestFormDetail {
            // The count tells how many string lists to read before the labels. For example, two
            // rows are written as 2, row, row, labels.
            val itemsSize = parcel.readInt()
            // Entries are read as-is; a null string list stays in the list
            val itemsList: ArrayList<ArrayList<String>?> = ArrayList(itemsSize)
            repeat(itemsSize) {
                itemsList.add(parcel.createStringArrayList())

            }
            return ConfirmDetailRequestFormDetail(
                itemsList as ArrayList<ArrayList<String>>,
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<ConfirmDetailRequestFormDetail?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Pairs an optional history list with a request and parcels both, history first. A leading flag
 * int marks whether history is present, so a null list and an empty list stay distinct after a
 * round trip. createFromParcel checks the flag, rebuilds the list entry by entry, and then reads
 * the request from the bytes that follow.
 */
package net.belteto.mobiliz.data.model.requestForm

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import net.belteto.mobiliz.data.model.ConfirmFormHistory

data class ConfirmDetailRequestFormForm(
    @SerializedName("history") val history: ArrayList<ConfirmFormHistory>?,
    @SerializedName("request") val request: ConfirmDetailRequestFormRequest
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null history writes only 0. A two-entry history writes 1, 2, entry, entry, and then
        // the request follows in both cases.
        if (history == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(history.size)
            history.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        request.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ConfirmDetailRequestFormForm> {
        override fun createFromParcel(parcel: Parcel): ConfirmDetailRequestFormForm {
            val list: ArrayList<ConfirmFormHistory>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val listSize = parcel.readInt()
                list = ArrayList(listSize)
                repeat(listSize) {
                    list.add(ConfirmFormHistory.CREATOR.createFromParcel(parcel))

                }
            }
            // The request must be read after the history entries because it was written after
            // them.
            return ConfirmDetailRequestFormForm(list, ConfirmDetailRequestFormRequest.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ConfirmDetailRequestFormForm?> {
            return arrayOfNulls(size)
        }
    }

}

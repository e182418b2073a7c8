/*
 * Holds one page of PreferenceItem results parsed from JSON, with page position (currentPage,
 * from, to), navigation flags and totals, and copies it through an Android Parcel by hand.
 * writeToParcel and Creator.createFromParcel must handle fields in the same order, because the
 * parcel carries no field names. Each PreferenceItem writes and reads itself. The untyped sort
 * fields go through Parcel's generic value encoding.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class PreferencesResponse(
    @SerializedName("currentPage")
    val currentPage: Int?,
    @SerializedName("from")
    val from: Int?,
    @SerializedName("hasNextPage")
    val hasNextPage: Boolean?,
    @SerializedName("hasPreviousPage")
    val hasPreviousPage: Boolean?,
    @SerializedName("items")
    val items: List<PreferenceItem>?,
    @SerializedName("pageSize")
    val pageSize: Int?,
    @SerializedName("sortDirection")
    val sortDirection: Any? = null,
    @SerializedName("sortOn")
    val sortOn: Any? = null,
    @SerializedName("to")
    val to: Int?,
    @SerializedName("totalCount")
    val totalCount: Int?,
    @SerializedName("totalPages")
    val totalPages: Int?
) : Parcelable {
    override fun describeContents() = 0

    // Nullable values are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (currentPage == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(currentPage)
        }
        if (from == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(from)
        }
        if (hasNextPage == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // A Boolean takes two ints, flag 1 then 1 or 0. So false writes 1, 0, while null
            // writes only 0.
            dest.writeInt(if (hasNextPage) 1 else 0)
        }
        if (hasPreviousPage == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (hasPreviousPage) 1 else 0)
        }
        if (items == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(items.size)
            // Items are written as their count followed by each entry. A list of three writes 1, 3
            // and three entries, and reads back as an ArrayList.
            for (i in 0 until items.size) items[i].writeToParcel(dest, flags)
        }
        if (pageSize == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(pageSize)
        }
        // writeValue stores a type tag with the value and accepts null, so these Any? fields need
        // no presence flag.
        dest.writeValue(sortDirection)
        dest.writeValue(sortOn)
        if (to == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(to)
        }
        if (totalCount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(totalCount)
        }
        if (totalPages == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(totalPages)
        }
    }

    class Creator : Parcelable.Creator<PreferencesResponse> {
        override fun createFromParcel(parcel: Parcel): PreferencesResponse {
            val currentPage = if (parcel.readInt() == 0) null else parcel.readInt()
            val from = if (parcel.readInt() == 0) null else parcel.readInt()
            // Any nonzero second int reads as true, which matches the 1 or 0 written above.
            val hasNextPage = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val hasPreviousPage = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val items: ArrayList<PreferenceItem>?
            if (parcel.readInt() == 0) {
                items = null
            } else {
                val size = parcel.readInt()
                items = ArrayList(size)
                for (i in 0 until size) items.add(PreferenceItem.CREATOR.createFromParcel(parcel))
            }
            val pageSize = if (parcel.readInt() == 0) null else parcel.readInt()
            // The class loader of PreferencesResponse is what readValue uses if the stored value
            // is a Parcelable or Serializable type.
            val sortDirection = parcel.readValue(PreferencesResponse::class.java.classLoader)
            val sortOn = parcel.readValue(PreferencesResponse::class.java.classLoader)
            // to, totalCount and totalPages are read after the sort values, the same order in
            // which they were written.
            val to = if (parcel.readInt() == 0) null else parcel.readInt()
            val totalCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val totalPages = if (parcel.readInt() == 0) null else parcel.readInt()
            return PreferencesResponse(
                currentPage, from, hasNextPage, hasPreviousPage, items, pageSize,
                sortDirection, sortOn, to, totalCount, totalPages
            )
        }

        override fun newArray(size: Int): Array<PreferencesResponse?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * CREATOR is exposed as a static field so Android can find the creator by that name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PreferencesResponse> = Creator()
    }
}

/*
 * Describes one confirmation entry, all of it optional and mapped from JSON by Gson: a company, a
 * system with its type, code and image URL, and string ids, process fields, dates and creator.
 * Each of the two nested objects is parcelled behind an int flag, 0 for null or 1 followed by its
 * own fields. The nine strings are written directly. The private constructor reads back exactly
 * this sequence, so adding or reordering a field means changing both methods together.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The system object comes from the JSON key "system" while its property is confirmDetailSystem, so
 * renaming the property does not affect parsing.
 */
data class ConfirmDetail(@SerializedName("company") val company: Company? = null,
                         @SerializedName("system") val confirmDetailSystem: ConfirmDetailSystem? = null,
                         @SerializedName("id") val id: String? = null,
                         @SerializedName("processId") val processId: String? = null,
                         @SerializedName("requestId") val requestId: String? = null,
                         @SerializedName("processCode") val processCode: String? = null,
                         @SerializedName("processName") val processName: String? = null,
                         @SerializedName("requestedDate") val requestedDate: String? = null,
                         @SerializedName("createdDate") val createdDate: String? = null,
                         @SerializedName("createdBy") val createdBy: String? = null,
                         @SerializedName("documentId") val documentId: String? = null) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else Company.CREATOR.createFromParcel(parcel) },
        parcel.readInt().let { if (it == 0) null else ConfirmDetailSystem.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (company == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            company.writeToParcel(parcel, flags)
        }
        // The nested fields are written inline right after the flag. If the flag and the read in
        // the constructor disagree, every later read is shifted.
        if (confirmDetailSystem == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            confirmDetailSystem.writeToParcel(parcel, flags)
        }
        // writeString accepts null and readString returns it, so the strings need no presence
        // flag.
        parcel.writeString(id)
        parcel.writeString(processId)
        parcel.writeString(requestId)
        parcel.writeString(processCode)
        parcel.writeString(processName)
        parcel.writeString(requestedDate)
        parcel.writeString(createdDate)
        parcel.writeString(createdBy)
        parcel.writeString(documentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ConfirmDetail> {
        override fun createFromParcel(parcel: Parcel): ConfirmDetail = ConfirmDetail(parcel)

        override fun newArray(size: Int): Array<ConfirmDetail?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmDetail> = Creator()
    }
}

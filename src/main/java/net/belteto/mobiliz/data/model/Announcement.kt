/*
 * Announcement carries a broadcast item mapped from JSON by Gson: body and video text, media URLs,
 * title, creation date, type, id, slider flag and an optional Company. It is written to a Parcel
 * field by field, and its Creator reads the fields back in exactly the same sequence. Nullable
 * numbers, the flag and the nested Company each take a leading int marker so that null can be
 * restored.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonName
import app.util.parcel.ParcelAndBundleHelper
import parcel.ParcelBooleanWriter

data class Announcement(
    @JsonName("bodyContent")
    val bodyContent: String?,
    @JsonName("broadcastTypeId")
    val broadcastTypeId: Int?,
    @JsonName("company")
    val company: Company?,
    @JsonName("createdDate")
    val createdDate: String?,
    @JsonName("doDisplayAtSlider")
    val doDisplayAtSlider: Boolean?,
    @JsonName("id")
    val id: Int?,
    @JsonName("imageUrl")
    val imageUrl: String?,
    @JsonName("title")
    val title: String?,
    @JsonName("videoContent")
    val videoContent: String?,
    @JsonName("videoUrl")
    val videoUrl: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bodyContent)
        // A nullable number or flag starts with an int marker: 0 means null with nothing after it,
        // and otherwise the value follows.
        if (broadcastTypeId == null) {
            parcel.writeInt(0)
        } else {
            ParcelAndBundleHelper.writeIntPair(parcel, 1, broadcastTypeId)
        }
        // The nested Company is written as marker 1 followed by its own parcel fields, so
        // Company's writer and its CREATOR must also match each other's layout.
        if (company == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            company.writeToParcel(parcel, flags)
        }
        parcel.writeString(createdDate)
        if (doDisplayAtSlider == null) {
            parcel.writeInt(0)
        } else {
            ParcelBooleanWriter.write(parcel, 1, doDisplayAtSlider)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            ParcelAndBundleHelper.writeIntPair(parcel, 1, id)
        }
        // The trailing strings need no marker because writeString and readString already handle
        // null.
        parcel.writeString(imageUrl)
        parcel.writeString(title)
        parcel.writeString(videoContent)
        parcel.writeString(videoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Announcement> {
        override fun createFromParcel(parcel: Parcel): Announcement {
            // Each argument consumes the stream in write order. For example, with broadcastTypeId
            // null the stream holds the body, then 0, then the company marker. Reading an extra
            // int at that point would shift every field after it.
            return Announcement(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else Company.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Announcement?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Announcement> = Creator()
    }
}

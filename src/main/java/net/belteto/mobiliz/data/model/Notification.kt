/*
 * Carries a notification's title, content, type, id and read state, mapped from JSON by Gson, and
 * makes it Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the
 * same order.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Notification(
        @SerializedName("title")
        val title: String?= null,
        @SerializedName("content")
        val content: String?= null,
        @SerializedName("type")
        val type: String?= null,
        @SerializedName("id")
        val id: String?= null,
        @SerializedName("isRead")
        val isRead: Boolean?= null
): Parcelable {

    /**
     * The four strings are written as they are, nulls included, and isRead is written last behind
     * a presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(type)
        parcel.writeString(id)
        // isRead can be true, false or null: it is written as 1,1 or 1,0, or as just 0 when null.
        if(isRead == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isRead) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Notification> {
        /**
         * Reads in write order; the last line turns the flag and value back into true, false or
         * null.
         */
        override fun createFromParcel(parcel: Parcel): Notification {
            return Notification(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<Notification?> {
            return arrayOfNulls(size)
        }
    }
}

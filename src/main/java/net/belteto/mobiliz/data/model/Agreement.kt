/*
 * Agreement holds an agreement body and an optional signed flag mapped from JSON by Gson, and
 * passes them between Android components as a Parcelable. The writer and the Creator must agree on
 * field order: body first, then the flag.
 */
package net.belteto.mobiliz.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonName
import parcel.ParcelBooleanWriter

@SuppressLint("ParcelCreator")
data class Agreement(
    @JsonName("body")
    val body: String?,
    @JsonName("signed")
    val signed: Boolean?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
        // A null flag is written as a single 0, which the reader turns back into null without
        // reading another int.
        if (signed == null) {
            parcel.writeInt(0)
        } else {
            ParcelBooleanWriter.write(parcel, 1, signed)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Agreement> {
        override fun createFromParcel(parcel: Parcel): Agreement {
            return Agreement(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Agreement?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Agreement> = Creator()
    }
}

/*
 * Holds an insurance period as two date strings filled by Gson and lets it travel through Android
 * Parcels. The parcel constructor reads start, then end, in the same order writeToParcel writes
 * them, and getEndDate reformats end for display.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import com.google.gson.annotations.SerializedName

data class PeriodInsurance(
    @SerializedName("start")      val start: String?,
    @SerializedName("end")        val end: String?
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    // Converts the "yyyy-MM-dd" end date to "dd.MM.yyyy", or null if it is missing or unparsable
    fun getEndDate(): String? {
        // A null end returns at once, so the parser is never handed null.
        end ?: return null

        // A fresh formatter on each call means no SimpleDateFormat instance is shared, since that
        // class is not thread-safe. A ParseException becomes null, and the elvis then returns
        // null.
        val endOld = try {
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(end)
        } catch (e: ParseException) {
            null
        } ?: return null

        return try {
            SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(endOld)
        } catch (e: Exception) {
            null
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(start)
        parcel.writeString(end)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PeriodInsurance> {
        override fun createFromParcel(parcel: Parcel): PeriodInsurance {
            return PeriodInsurance(parcel)
        }

        override fun newArray(size: Int): Array<PeriodInsurance?> {
            return arrayOfNulls(size)
        }
    }
}

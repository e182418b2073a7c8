/*
 * Holds the statistics for one answer choice: count, id, percentage and text, each optional and
 * filled by Gson. Each nullable number is parcelled as an int presence flag, followed by the value
 * only when it is present. The constructor must therefore read flags and values in exactly the
 * order that writeToParcel writes them, or every later field shifts.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.roundToInt
import com.google.gson.annotations.SerializedName

class SurveyStatsChoices(
    @SerializedName("count") val count: Int? = null,
    @SerializedName("id") val id: Int? = null,
    @SerializedName("percentage") val percentage: Double? = null,
    @SerializedName("text") val text: String? = null
) : Parcelable {
    // Nullable values are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString()
    )

    /**
     * Rounds the percentage to the nearest Int, with ties going upward, so 66.5 gives 67 and 33.4
     * gives 33. A null percentage gives 0.
     */
    fun getPercentageRoundToInt(): Any {
        return if (percentage != null) {
            percentage.roundToInt()
        } else 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (count == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(count)
        }
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (percentage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(percentage)
        }
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SurveyStatsChoices> {
        override fun createFromParcel(parcel: Parcel): SurveyStatsChoices {
            return SurveyStatsChoices(parcel)
        }

        override fun newArray(size: Int): Array<SurveyStatsChoices?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Holds the statistics for one survey question, which are its id, text, type and list of
 * SurveyStatsChoices, as Gson parses them. The choices are parcelled inline as a presence flag,
 * then the list size, then each choice through its own writeToParcel. The constructor reads them
 * back with SurveyStatsChoices.CREATOR in the same order.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import com.google.gson.annotations.SerializedName

class SurveyStatsResult(
    @SerializedName("questionId") val questionId: Int? = null,
    @SerializedName("questionText") val questionText: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("choices") val choices: ArrayList<SurveyStatsChoices>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // This size is the count written just after the flag, so a list of three choices is
            // parcelled as 1, then 3, then the fields of the three choices.
            val size = parcel.readInt()
            val list = ArrayList<SurveyStatsChoices>(size)
            for (i in 0 until size) {
                list.add(SurveyStatsChoices.CREATOR.createFromParcel(parcel))
            }
            list
        } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (questionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questionId)
        }
        parcel.writeString(questionText)
        parcel.writeString(type)
        // A null list writes only the flag 0 and reads back as null. An empty list writes 1 and
        // then 0 and reads back as an empty list, so the two stay distinct.
        if (choices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(choices.size)
            for (choice in choices) {
                choice.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SurveyStatsResult> {
        override fun createFromParcel(parcel: Parcel): SurveyStatsResult {
            return SurveyStatsResult(parcel)
        }

        override fun newArray(size: Int): Array<SurveyStatsResult?> {
            return arrayOfNulls(size)
        }
    }

}

/*
 * Holds one answer to a question as a mutable Gson model that can also be passed as a Parcelable.
 * The Parcel constructor takes its arguments by position, in the same order writeToParcel writes
 * them. A 0/1 marker comes before the nullable id and before the choice id list.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class SurveyAnswer(
    @field:SerializedName("questionId") var questionId: Int? = null,
    @field:SerializedName("choiceIds") var choiceIds: List<Int>?= null,
    @field:SerializedName("type") var type: String? = null,
    @field:SerializedName("questionText") var questionText: String? = null,
    @field:SerializedName("DetailExplanation") var detailExplanation: String? = null,
    @field:SerializedName("text") var text: String? = null,

    ):Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<Int>(size).apply {
                for(i in 0 until size) add(parcel.readInt())
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The !! is needed because questionId is a var, so Kotlin cannot smart-cast it after the
        // null check.
        if (questionId == null) writeInt(0) else { writeInt(1); writeInt(questionId!!) }
        if(choiceIds == null) writeInt(0) else { writeInt(1); writeInt(choiceIds!!.size); choiceIds!!.forEach { writeInt(it) } }
        writeString(type)
        writeString(questionText)
        writeString(detailExplanation)
        writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SurveyAnswer> {
        override fun createFromParcel(parcel: Parcel): SurveyAnswer {
            return SurveyAnswer(parcel)
        }

        override fun newArray(size: Int): Array<SurveyAnswer?> {
            return arrayOfNulls(size)
        }
    }

}

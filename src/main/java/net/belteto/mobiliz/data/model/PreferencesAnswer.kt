/*
 * Holds one answer to a preference question, as question and choice ids plus type and text
 * strings, for Gson and Parcels. The nullable ids are written as a presence int followed by the
 * value. The strings are written directly. Unlike the other models, this is a plain class with
 * mutable properties, so it has no generated equals or copy.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class PreferencesAnswer(@SerializedName("questionId") var questionId: Int? = null,
                        @SerializedName("choiceId") var choiceId: Int? =null,
                        @SerializedName("type") var type: String? = null,
                        @SerializedName("questionText") var questionText: String? =null,
                        @SerializedName("text") var text : String?=null) : Parcelable

{
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {}

    // The var properties are copied to locals so the null check smart-casts. A mutable property
    // could change between the check and the writeInt call. For example, a choiceId of null is
    // written as 0, and 5 as 1,5.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val questionId = this.questionId
        if (questionId==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(questionId) }
        val choiceId = this.choiceId
        if(choiceId ==null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(choiceId) }
        parcel.writeString(type)
        parcel.writeString(questionText)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreferencesAnswer> {
        override fun createFromParcel(parcel: Parcel): PreferencesAnswer {
            return PreferencesAnswer(parcel)
        }

        override fun newArray(size: Int): Array<PreferencesAnswer?> {
            return arrayOfNulls(size)
        }
    }

}

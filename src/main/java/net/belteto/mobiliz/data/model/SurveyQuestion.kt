/*
 * Describes one survey question with its choices and validation limits, read from JSON by Gson and
 * passed between components as a Parcelable. The nullable ints and booleans, the choice list and
 * the validation object each get a 0/1 presence marker. A present boolean is then stored as the
 * int 1 or 0. Choices and validation use their own CREATOR and writeToParcel, so their fields sit
 * inline in this same parcel.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class SurveyQuestion(
    @field:SerializedName("id") val id: Int? = null,
    @field:SerializedName("heading") val heading: String? = null,
    @field:SerializedName("imageFilePath") val imageFilePath: String? = null,
    @field:SerializedName("required") val required: Boolean? = null,
    @field:SerializedName("canMultipleSelection") val canMultipleSelection: Boolean? = null,
    @field:SerializedName("type") val type: String? = null,
    @field:SerializedName("choices") val choices: ArrayList<SurveyQuestionChoice>? = null,
    @field:SerializedName("validation") val validation: SurveyQuestionValidation?= null,
) :Parcelable {

    constructor(parcel: Parcel) : this(
        id = if(parcel.readInt() == 0) null else parcel.readInt(),
        heading = parcel.readString(),
        imageFilePath = parcel.readString(),
        required = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
        canMultipleSelection = if(parcel.readInt() == 0) null else parcel.readInt() != 0,
        type = parcel.readString(),
        choices = if (parcel.readInt() == 0) null else arrayListOf<SurveyQuestionChoice>().apply {
            val size = parcel.readInt()
            for(i in 0 until size) add(SurveyQuestionChoice.CREATOR.createFromParcel(parcel))
        },
        validation = if(parcel.readInt() == 0) null else SurveyQuestionValidation.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if(id == null) writeInt(0) else { writeInt(1); writeInt(id) }
        writeString(heading)
        writeString(imageFilePath)
        if(required == null) writeInt(0) else { writeInt(1); writeInt(if (required) 1 else 0) }
        if(canMultipleSelection == null) writeInt(0) else { writeInt(1); writeInt(if (canMultipleSelection) 1 else 0) }
        writeString(type)
        if(choices == null) writeInt(0) else { writeInt(1); writeInt(choices.size); choices.forEach { it.writeToParcel(this, flags) } }
        if(validation == null) writeInt(0) else { writeInt(1); validation.writeToParcel(this, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SurveyQuestion> {
            override fun createFromParcel(parcel: Parcel) = SurveyQuestion(parcel)
            override fun newArray(size: Int) = arrayOfNulls<SurveyQuestion>(size)
        }
    }

}

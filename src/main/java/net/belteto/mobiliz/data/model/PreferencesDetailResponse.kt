/*
 * Holds one detail record parsed from JSON by Gson, with the JSON keys fixed by @SerializedName
 * (including "tittle"), and copies it through an Android Parcel by hand. writeToParcel and
 * Creator.createFromParcel share no state and agree only on field order. If one changes without
 * the other, every later field is read from the wrong position. Nested models write and read
 * themselves through their own writeToParcel and creators. The companion CREATOR is where Android
 * finds the Creator when it rebuilds the object.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Only settings has a default, so Kotlin callers may leave it out; every other property must be
 * passed, even as null.
 */
data class PreferencesDetailResponse(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("tittle")
    val tittle: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("questionCount")
    val questionCount: Int?,
    @SerializedName("timeToSpare")
    val timeToSpare: Int?,
    @SerializedName("expires")
    val expires: String?,
    @SerializedName("status")
    val status: Status?,
    @SerializedName("question")
    val question: Question?,
    @SerializedName("company")
    val company: Company?,
    @SerializedName("questions")
    val questions: ArrayList<Question>?,
    @SerializedName("response")
    val response: SurveyResponseStatus?,
    @SerializedName("settings")
    val settings: SurveySettings? = null
) : Parcelable {
    /**
     * Returns 0, declaring no special contents such as file descriptors.
     */
    override fun describeContents() = 0

    // Nullable values are written as a presence flag (0 or 1) followed by the value.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        // writeString accepts null itself, so string fields need no presence flag, and readString
        // returns the null back.
        dest.writeString(tittle)
        dest.writeString(description)
        if (questionCount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(questionCount)
        }
        if (timeToSpare == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(timeToSpare)
        }
        dest.writeString(expires)
        if (status == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            status.writeToParcel(dest, flags)
        }
        if (question == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            question.writeToParcel(dest, flags)
        }
        if (company == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            company.writeToParcel(dest, flags)
        }
        // A list is written as flag 1, its size, then each entry in order. Two questions give 1,
        // 2, q0, q1. An empty list writes 1, 0, so it reads back empty rather than null.
        if (questions == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(questions.size)
            for (i in 0 until questions.size) questions[i].writeToParcel(dest, flags)
        }
        if (response == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            response.writeToParcel(dest, flags)
        }
        if (settings == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            settings.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<PreferencesDetailResponse> {
        override fun createFromParcel(parcel: Parcel): PreferencesDetailResponse {
            // Reads follow exactly the order of writeToParcel: the id flag and value, tittle,
            // description, questionCount, timeToSpare, expires, then the nested objects and the
            // list.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val tittle = parcel.readString()
            val description = parcel.readString()
            val questionCount = if (parcel.readInt() == 0) null else parcel.readInt()
            val timeToSpare = if (parcel.readInt() == 0) null else parcel.readInt()
            val expires = parcel.readString()
            val status = if (parcel.readInt() == 0) null else Status.CREATOR.createFromParcel(parcel)
            // The single question and the list entries get Question's creator from
            // parcelableCreator, while the other nested models use their CREATOR field.
            val question = if (parcel.readInt() == 0) null else parcelableCreator<Question>().createFromParcel(parcel)
            val company = if (parcel.readInt() == 0) null else Company.CREATOR.createFromParcel(parcel)
            val questions: ArrayList<Question>?
            if (parcel.readInt() == 0) {
                questions = null
            } else {
                val size = parcel.readInt()
                questions = ArrayList(size)
                for (i in 0 until size) questions.add(parcelableCreator<Question>().createFromParcel(parcel))
            }
            val response =
                if (parcel.readInt() == 0) null else SurveyResponseStatus.CREATOR.createFromParcel(parcel)
            val settings = if (parcel.readInt() == 0) null else SurveySettings.CREATOR.createFromParcel(parcel)
            return PreferencesDetailResponse(
                id, tittle, description, questionCount, timeToSpare, expires, status,
                question, company, questions, response, settings
            )
        }

        override fun newArray(size: Int): Array<PreferencesDetailResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreferencesDetailResponse> = Creator()
    }
}

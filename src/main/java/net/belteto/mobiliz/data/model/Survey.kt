/*
 * Holds one survey as Gson fills it from the JSON keys in its SerializedName annotations, and lets
 * it pass between Android components as a Parcelable. writeToParcel flattens the fields in a fixed
 * order, and the Parcel constructor reads them back in that same order, so the two must always
 * change together. A nullable Int or nested object is preceded by a marker int, 0 for null and 1
 * for present. The status, company, response and settings objects then write their own fields into
 * the same parcel.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Survey(
    @field:SerializedName("id") val id: Int? = null,
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("description") val description: String? = null,
    @field:SerializedName("questionCount") val questionCount: String? = null,
    @field:SerializedName("timeToSpare") val timeToSpare: String? = null,
    @field:SerializedName("expires") val expires: String? = null,
    @field:SerializedName("status") val status: SurveyStatus? = null,
    @field:SerializedName("company") val company: Company? = null,
    @field:SerializedName("response") val response: SurveyResponseStatus? = null,
    @field:SerializedName("settings") val settings: SurveySettings? = null,
) : Parcelable{
    /**
     * Each marker read decides whether a value follows it. For a null id the parcel holds only 0,
     * so the next read is title.
     */
    constructor(parcel: Parcel) : this(
        id = if(parcel.readInt() == 0) null else parcel.readInt(),
        title = parcel.readString(),
        description = parcel.readString(),
        questionCount = parcel.readString(),
        timeToSpare = parcel.readString(),
        expires = parcel.readString(),
        status = if(parcel.readInt() == 0) null else SurveyStatus.CREATOR.createFromParcel(parcel),
        company = if(parcel.readInt() == 0) null else Company.CREATOR.createFromParcel(parcel),
        response = if(parcel.readInt() == 0) null else SurveyResponseStatus.CREATOR.createFromParcel(parcel),
        settings = if(parcel.readInt() == 0) null else SurveySettings.CREATOR.createFromParcel(parcel)
    )

    /**
     * An id of 42 is written as the ints 1 then 42. Strings use writeString, which stores null
     * itself and needs no marker.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        if(id == null) writeInt(0) else { writeInt(1); writeInt(id) }
        writeString(title)
        writeString(description)
        writeString(questionCount)
        writeString(timeToSpare)
        writeString(expires)
        if(status == null) writeInt(0) else { writeInt(1); status.writeToParcel(this, flags) }
        if(company == null) writeInt(0) else { writeInt(1); company.writeToParcel(this, flags) }
        if(response == null) writeInt(0) else { writeInt(1); response.writeToParcel(this, flags) }
        if(settings == null) writeInt(0) else { writeInt(1); settings.writeToParcel(this, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Android framework finds it when it rebuilds a Survey
     * from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Survey> {
        override fun createFromParcel(parcel: Parcel): Survey {
            return Survey(parcel)
        }

        override fun newArray(size: Int): Array<Survey?> {
            return arrayOfNulls(size)
        }
    }

}

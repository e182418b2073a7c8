/*
 * Describes one preference entry (company, question, response, status, title, expiry, id) parsed
 * by Gson and passable through Parcels. Nullable objects and the id are each preceded by a 0/1
 * presence int. The two strings rely on writeString/readString, which carry null themselves. The
 * constructor must read fields in exactly the order writeToParcel writes them.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class PreferenceItem(
    @SerializedName("company")      val company: CompanyPreferences?,
    @SerializedName("expires")      val expires: String?,
    @SerializedName("id")           val id: Int?,
    @SerializedName("question")     val question: Question?,
    @SerializedName("response")     val response: PreferencesresponseX?,
    @SerializedName("status")       val status: Status?,
    @SerializedName("title")        val title: String?
): Parcelable {
    /**
     * Question and PreferencesresponseX are rebuilt through parcelableCreator, which finds their
     * CREATOR by type. The bytes read must match what their writeToParcel produced.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else CompanyPreferences.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if(parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcelableCreator<Question>().createFromParcel(parcel),
        if(parcel.readInt() == 0) null else parcelableCreator<PreferencesresponseX>().createFromParcel(parcel),
        if(parcel.readInt() == 0) null else Status.CREATOR.createFromParcel(parcel),
        parcel.readString()
    ) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (company ==null) parcel.writeInt(0) else { parcel.writeInt(1); company.writeToParcel(parcel, flags) }
        parcel.writeString(expires)
        // The id uses two ints when set: marker 1 then the value. For example, id 7 is written as
        // 1,7, and null as a single 0.
        if(id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(id) }
        if (question ==null) parcel.writeInt(0) else { parcel.writeInt(1); question.writeToParcel(parcel, flags) }
        if (response ==null) parcel.writeInt(0) else { parcel.writeInt(1); response.writeToParcel(parcel, flags) }
        if (status ==null) parcel.writeInt(0) else { parcel.writeInt(1); status.writeToParcel(parcel, flags) }
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreferenceItem> {
        override fun createFromParcel(parcel: Parcel): PreferenceItem {
            return PreferenceItem(parcel)
        }

        override fun newArray(size: Int): Array<PreferenceItem?> {
            return arrayOfNulls(size)
        }
    }
}

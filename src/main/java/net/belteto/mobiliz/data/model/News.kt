/*
 * Holds one broadcast item's fields, mapped from JSON keys by Gson's SerializedName annotations,
 * and makes it Parcelable so it can be carried in Android Bundles and Intents. writeToParcel
 * flattens the fields into a Parcel in a fixed sequence, and CREATOR.createFromParcel reads them
 * back in that same sequence, passing them positionally to the constructor. A nested Company is
 * written and read inline through Company's own writeToParcel and CREATOR.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so a News can be built with no arguments; the two
 * Booleans default to false and every other field to null.
 */
class News(
    @SerializedName("broadcastType_NameTR")
    val broadcastTypeTR: String?=null,
    @SerializedName("broadcastType_NameEN")
    val broadcastTypeEN: String?= null,
    @SerializedName("language_NameTR")
    val languageTR: String?= null,
    @SerializedName("language_NameEN")
    val languageEN: String?= null,
    @SerializedName("broadcastStatus_NameTR")
    val broadcastStatusTR: String?= null,
    @SerializedName("broadcastStatus_NameEN")
    val broadcastStatusEN: String?= null,

    @SerializedName("id")
    val id: Int?= null,
    @SerializedName("broadcastTypeId")
    val broadcastTypeId: Int?= null,
    @SerializedName("languageCode")
    val languageCode: String?= null,
    @SerializedName("title")
    val title: String?= null,
    @SerializedName("name")
    val name: String?= null,
    @SerializedName("bodyContent")
    val bodyContent: String?= null,
    @SerializedName("videoContent")
    val videoContent: String?= null,
    @SerializedName("imageUrl")
    val imageUrl: String?= null,
    @SerializedName("videoUrl")
    var videoUrl: String?= null,
    @SerializedName("doDisplayAtSlider")
    val doDisplayAtSlider: Boolean? = false,
    @SerializedName("validationEndDateTime")
    val endDate: String?= null,
    @SerializedName("isActive")
    val isActive: Boolean? = false,
    @SerializedName("company")
    val company: Company?= null,
    @SerializedName("broadcastStatusId")
    val broadcastStatusId: Int? = null

): Parcelable {

    /**
     * Writes must stay in exactly the order createFromParcel reads them, which is also the
     * constructor's parameter order; a new field has to go in at the same position in both, or
     * every later value is read from the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(broadcastTypeTR)
        parcel.writeString(broadcastTypeEN)
        parcel.writeString(languageTR)
        parcel.writeString(languageEN)
        parcel.writeString(broadcastStatusTR)
        parcel.writeString(broadcastStatusEN)
        // Each nullable non-string value is preceded by a 0/1 flag telling whether it is present
        if(id == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if(broadcastTypeId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(broadcastTypeId)
        }
        // Strings need no presence flag because Parcel.writeString accepts null and readString
        // returns it as null.
        parcel.writeString(languageCode)
        parcel.writeString(title)
        parcel.writeString(name)
        parcel.writeString(bodyContent)
        parcel.writeString(videoContent)
        parcel.writeString(imageUrl)
        parcel.writeString(videoUrl)
        // The Boolean is stored as two ints: true gives 1,1, false gives 1,0 and null gives only
        // 0, so all three states survive the round trip.
        if(doDisplayAtSlider == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (doDisplayAtSlider) 1 else 0)
        }
        parcel.writeString(endDate)
        if(isActive == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (isActive) 1 else 0)
        }
        // Company's fields are written directly into this parcel with no class name, so reading
        // calls Company.CREATOR explicitly.
        if(company == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            company.writeToParcel(parcel, flags)
        }
        if(broadcastStatusId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(broadcastStatusId)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR, because the Parcelable framework looks up the creator
     * by that name.
     */
    companion object CREATOR : Parcelable.Creator<News> {
        /**
         * Each argument is evaluated left to right; in a flagged field the first readInt consumes
         * the flag, and the value is read only when that flag is nonzero.
         */
        override fun createFromParcel(parcel: Parcel): News {
            return News(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                if (parcel.readInt() != 0) Company.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        /**
         * Returns an array of nulls of the requested size, as the framework expects when it
         * unparcels arrays of News.
         */
        override fun newArray(size: Int): Array<News?> {
            return arrayOfNulls(size)
        }
    }
}

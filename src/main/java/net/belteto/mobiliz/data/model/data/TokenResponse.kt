/*
 * Carries the user and company details returned with a user token, deserialized by Gson and made
 * Parcelable so it can be written to and rebuilt from a Parcel. writeToParcel flattens the fields
 * in declaration order, and CREATOR.createFromParcel reads them back in that same order, so the
 * two must change together whenever a field is added, removed or moved. Strings go through
 * writeString/readString, which carry null themselves, while the Int and the nested Agreement are
 * each preceded by an int presence flag.
 */
package net.belteto.mobiliz.data.model.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import net.belteto.mobiliz.data.model.Agreement

data class TokenResponse(
    @SerializedName("id") val id : String? = null,
    @SerializedName("lastName") val lastName : String? = null,
    @SerializedName("name") val name : String? = null,
    @SerializedName("tokenExpirePeriod") val tokenExpirePeriod : Int? = null,
    @SerializedName("userToken") val userToken : String? = null,
    @SerializedName("locationName") val locationName : String? = null,
    @SerializedName("categoryId") val categoryId : String? = null,
    @SerializedName("companyName") val companyName : String? = null,
    @SerializedName("companyAddress") val companyAddress : String? = null,
    @SerializedName("companyCountry") val companyCountry : String? = null,
    @SerializedName("title") val title : String? = null,
    @SerializedName("phone") val phone : String? = null,
    @SerializedName("personelPhone") val personelPhone : String? = null,
    @SerializedName("email") val mail : String? = null,
    @SerializedName("authenticationType") val authenticationType : String? = null,
    @SerializedName("agreement") val agreement : Agreement? = null
): Parcelable {

    /**
     * Android finds this creator by the CREATOR name to rebuild single instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<TokenResponse> {
        override fun createFromParcel(parcel: Parcel): TokenResponse {
            // Arguments follow the constructor order and consume the parcel in the exact sequence
            // writeToParcel wrote it. For a tokenExpirePeriod of 3600, the flag 1 is read and then
            // 3600, while a flag of 0 yields null and no value is read.
            return TokenResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) Agreement.CREATOR.createFromParcel(parcel) else null,
            )
        }

        override fun newArray(size: Int): Array<TokenResponse?> {
            return arrayOfNulls(size)
        }
    }


    override fun describeContents(): Int = 0


    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(id)

        writeString(lastName)
        writeString(name)

        // Nullable values are written as a presence flag followed by the value
        if (tokenExpirePeriod == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(tokenExpirePeriod)
        }

        writeString(userToken)

        writeString(locationName)

        writeString(categoryId)

        writeString(companyName)
        writeString(companyAddress)
        writeString(companyCountry)
        writeString(title)

        writeString(phone)
        writeString(personelPhone)

        writeString(mail)
        writeString(authenticationType)

        // Agreement writes its own fields directly after this flag into the same parcel, so
        // Agreement.CREATOR must read them back at the matching position.
        if (agreement != null) {
            writeInt(0b01)
            agreement.writeToParcel(out, flags)
        } else {
            writeInt(0b00)
        }
    }
}

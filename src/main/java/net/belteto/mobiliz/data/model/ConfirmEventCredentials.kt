/*
 * Holds an optional username and password that Gson maps from JSON and that Android can pass
 * between components as a Parcelable, with writeToParcel and the nested Creator kept in step field
 * by field.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConfirmEventCredentials(
    @SerializedName("username") val username: String? = null,
    @SerializedName("password") val password: String? = null
) : Parcelable{
    override fun describeContents(): Int = 0

    /**
     * Username is written first and password second, matching the two positional reads in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(username)
        parcel.writeString(password)
    }

    class Creator : Parcelable.Creator<ConfirmEventCredentials> {
        override fun createFromParcel(source: Parcel): ConfirmEventCredentials {
            return ConfirmEventCredentials(source.readString(), source.readString())
        }

        override fun newArray(size: Int): Array<ConfirmEventCredentials?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android looks up when rebuilding this type
         * from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmEventCredentials> = Creator()
    }
}

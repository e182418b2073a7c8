/*
 * Holds a system code, company code, id and name, plus an error message and its detail. Gson reads
 * them from JSON, and they are parcelled as six nullable strings in declaration order.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Two properties differ from their JSON keys: companyCode comes from "companyCodeAtSystem" and
 * companyName from "company_Name". The keys are matched case-sensitively, so the Kotlin names can
 * change but the annotation strings must match the JSON.
 */
data class ConfirmError(@SerializedName("systemCode") val systemCode: String? = null,
                        @SerializedName("companyCodeAtSystem") val companyCode: String? = null,
                        @SerializedName("companyId") val companyId: String? = null,
                        @SerializedName("company_Name") val companyName: String? = null,
                        @SerializedName("errorMessage") val errorMessage: String? = null,
                        @SerializedName("errorMessageDetail") val errorMessageDetail: String? = null) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * The constructor reads the six strings in this same order. Because they all share one type, a
     * mismatch would swap values without any error.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(systemCode)
        parcel.writeString(companyCode)
        parcel.writeString(companyId)
        parcel.writeString(companyName)
        parcel.writeString(errorMessage)
        parcel.writeString(errorMessageDetail)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ConfirmError> {
        override fun createFromParcel(parcel: Parcel): ConfirmError = ConfirmError(parcel)

        override fun newArray(size: Int): Array<ConfirmError?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConfirmError> = Creator()
    }
}

/*
 * Bundles a detail, a header and an HTML data part that Gson reads from the detail, header and
 * htmlData keys, and makes the bundle Parcelable. writeToParcel hands the same parcel to each part
 * in turn, so the three parts sit back to back with no separator or length prefix.
 */
package net.belteto.mobiliz.data.model.requestForm

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConfirmDetailRequestFormData(
    @SerializedName("detail") val detail: ConfirmDetailRequestFormDetail,
    @SerializedName("header") val header: ConfirmDetailRequestFormHeader,
    @SerializedName("htmlData") val htmlData: HtmlData
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        detail.writeToParcel(parcel, flags)
        header.writeToParcel(parcel, flags)
        htmlData.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ConfirmDetailRequestFormData> {
        /**
         * Reads the parts in the order writeToParcel wrote them: detail, header, htmlData. If
         * either side changes its order, each part reads bytes that belong to another part.
         */
        override fun createFromParcel(parcel: Parcel): ConfirmDetailRequestFormData {
            return ConfirmDetailRequestFormData(
                ConfirmDetailRequestFormDetail.createFromParcel(parcel),
                ConfirmDetailRequestFormHeader.createFromParcel(parcel),
                HtmlData.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ConfirmDetailRequestFormData?> {
            return arrayOfNulls(size)
        }
    }

}

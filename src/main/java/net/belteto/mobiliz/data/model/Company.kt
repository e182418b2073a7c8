/*
 * Describes a company that Gson parses and that is passed through Parcels, including a nested list
 * of CompanyImages. The creator reads the three strings, the optional image list and imageUrl in
 * the same order writeToParcel writes them. Each image is handed to CompanyImages' own
 * writeToParcel and CREATOR, so the two classes must keep their layouts in step.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Company(
    @SerializedName(value = "id") val id: String? = null,
    @SerializedName(value = "name") val name: String? = null,
    @SerializedName(value = "title") val title: String? = null,
    @SerializedName(value = "images") val images: ArrayList<CompanyImages>? = null,
    @SerializedName(value = "imageUrl") val imageUrl: String? = null
): Parcelable{

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Company> {
            override fun createFromParcel(parcel: Parcel) = Company(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<CompanyImages>().apply { val length = parcel.readInt(); repeat(length) { add(CompanyImages.CREATOR.createFromParcel(parcel)) } },
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Company?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(title)

        // Null and empty lists stay distinct. A null list writes 0, while an empty list writes 1
        // then 0 and reads back as an empty ArrayList. A list of two images writes 1, then 2, then
        // each image's name and url.
        if(images == null) dest.writeInt(0) else {
        dest.writeInt(1)
        dest.writeInt(images.size)
            for (companyImages in images) {
                companyImages.writeToParcel(dest, flags)
        }
        }
        dest.writeString(imageUrl)

    }
}

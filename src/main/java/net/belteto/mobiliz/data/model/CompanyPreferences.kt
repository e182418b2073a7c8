/*
 * Bundles a company id, a title and an optional list of ImagePreferences, which Gson parses and
 * which moves between components as a Parcel. The parcel holds the id, then an image-list presence
 * flag with a count and the entries, then the title. The creator reads them in that order and
 * rebuilds the list as an ArrayList.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class CompanyPreferences(
    @SerializedName(value = "id") val id: String?,
    @SerializedName(value = "images") val images: List<ImagePreferences>?,
    @SerializedName(value = "title") val title: String?
): Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<CompanyPreferences> {
            override fun createFromParcel(parcel: Parcel) = CompanyPreferences(
                parcel.readString(),
                if (parcel.readInt() == 0) null else ArrayList<ImagePreferences>().apply { val length = parcel.readInt(); repeat(length) { add(ImagePreferences.CREATOR.createFromParcel(parcel)) } },
                parcel.readString()
            )

            override fun newArray(size: Int): Array<CompanyPreferences?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(id)
        // ImagePreferences writes each entry itself and its CREATOR reads it back, so the layouts
        // of the two types must agree. An empty list writes 1 then 0 and reads back as empty
        // rather than null.
        if (images == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(images.size)
            for (imagePreferences in images) {
                imagePreferences.writeToParcel(dest, flags)
            }
        }
        dest.writeString(title)
    }

}

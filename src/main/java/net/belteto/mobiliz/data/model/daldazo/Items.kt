/*
 * Models one entry in a DaldaZoByTypeResponse page, with two optional ids and seven text fields,
 * filled by Gson from JSON. As a Parcelable it is written inline inside the response's parcel, one
 * item right after another. writeToParcel and CREATOR must therefore agree on field order exactly,
 * or every later item is misread.
 */
package net.belteto.mobiliz.data.model.daldazo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Items(

	@field:SerializedName("id")
	var id: Int? = null,

	@field:SerializedName("daldaZoTypeId")
	var daldaZoTypeId: Int? = null,

	@field:SerializedName("daldaZoType")
	var daldaZoType: String? = null,

	@field:SerializedName("name")
	var name: String? = null,

	@field:SerializedName("description")
	var description: String? = null,

	@field:SerializedName("validStart")
	var validStart: String? = null,

	@field:SerializedName("validEnd")
	var validEnd: String? = null,

	@field:SerializedName("urlAddress")
	var urlAddress: String? = null,

	@field:SerializedName("imageUrl")
	var imageUrl: String? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Nullable ints are written as a presence flag followed by the value
		if (id == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(id!!)
		}
		if (daldaZoTypeId == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(daldaZoTypeId!!)
		}
		// Strings need no presence flag because Parcel.writeString accepts null and readString
		// returns it. The validity dates are kept as the received text and are not parsed here.
		dest.writeString(daldaZoType)
		dest.writeString(name)
		dest.writeString(description)
		dest.writeString(validStart)
		dest.writeString(validEnd)
		dest.writeString(urlAddress)
		dest.writeString(imageUrl)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Items> =
			object : Parcelable.Creator<Items> {
				override fun createFromParcel(source: Parcel): Items {
					// Arguments are read left to right in write order: for example, id null and
					// daldaZoTypeId 7 are written as 0, 1, 7 and read back as null and 7.
					return Items(
						if (source.readInt() == 0) {
							null
						} else {
							source.readInt()
						},
						if (source.readInt() == 0) {
							null
						} else {
							source.readInt()
						},
						source.readString(),
						source.readString(),
						source.readString(),
						source.readString(),
						source.readString(),
						source.readString(),
						source.readString()
					)
				}

				// Gives the platform a typed array of empty slots when an array of Items is read.
				override fun newArray(size: Int): Array<Items?> {
					return arrayOfNulls(size)
				}
			}
	}
}

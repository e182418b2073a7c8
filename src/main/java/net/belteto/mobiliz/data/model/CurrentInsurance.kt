/*
 * Carries one current insurance entry (id, label, type, category) from JSON and across Parcels.
 * writeToParcel and the parcel constructor share one field order, a flagged id followed by three
 * strings. Reading in any other order would shift every later field.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as Json

data class CurrentInsurance(

	@Json("id")
	val id: Int?,

	@Json("label")
	val label: String?,

	@Json("type")
	val type: String?,

	@Json("category")
	val category: String?

): Parcelable{

	constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			parcel.readString(),
			parcel.readString()
	) {
	}

	/**
	 * For an id of 12 the parcel holds 1 and 12, then label, type and category. A null id leaves
	 * just 0 before the strings.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// 0 marks null, otherwise 1 followed by the value
		if (id == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(id)
		}
		parcel.writeString(label)
		parcel.writeString(type)
		parcel.writeString(category)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<CurrentInsurance> {

		override fun createFromParcel(parcel: Parcel): CurrentInsurance {
			return CurrentInsurance(parcel)
		}

		override fun newArray(size: Int): Array<CurrentInsurance?> {
			return arrayOfNulls(size)
		}
	}

}

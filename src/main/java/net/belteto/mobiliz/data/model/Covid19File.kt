/*
 * Describes a COVID-19 file entry by date, name and numeric type, parcelled as two strings
 * followed by a flagged nullable int. Every field defaults to null, so an instance can be built
 * with no arguments. As a plain class it gets no generated equals, copy or toString.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as Json

class Covid19File(

	@Json("date")
	val date: String? = null,

	@Json("name")
	val name: String? = null,

	@Json("type")
	val type: Int? = null

): Parcelable {

	/**
	 * These reads must follow writeToParcel's order: date, then name, then the type flag and its
	 * value.
	 */
	constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString(),
			if (parcel.readInt() == 0) null else parcel.readInt()
	) {
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(date)
		parcel.writeString(name)
		// 0 marks null, otherwise 1 followed by the value
		if (type == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(type)
		}
	}

	companion object CREATOR : Parcelable.Creator<Covid19File> {

		override fun createFromParcel(parcel: Parcel): Covid19File {
			return Covid19File(parcel)
		}

		override fun newArray(size: Int): Array<Covid19File?> {
			return arrayOfNulls(size)
		}
	}

}

/*
 * Holds a driver's full name and phone number from JSON and flattens them to a Parcel as two
 * strings. The parcel constructor reads them back in the same order, name first.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as Json

data class Driver(

	@Json("fullname")
	val fullname: String?,

	@Json("phone")
	val phone: String?

) : Parcelable{

	constructor(parcel: Parcel) : this(
			parcel.readString(),
			parcel.readString()
	) {
	}

	/**
	 * Swapping these two writes without changing the constructor would swap name and phone on
	 * read.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(fullname)
		parcel.writeString(phone)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<Driver> {

		override fun createFromParcel(parcel: Parcel): Driver {
			return Driver(parcel)
		}

		override fun newArray(size: Int): Array<Driver?> {
			return arrayOfNulls(size)
		}
	}

}

/*
 * Models one data-preference answer: the choice and question ids, the question text, an untyped
 * text value and a type string. It can be read from JSON and passed in Parcels. Both ids use the
 * flag-then-value layout, so the constructor reads two flag/value pairs before the strings, in the
 * order they are written.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as Json

data class DataPreferencesResponse(

	@Json("choiceId")
	val choiceId: Int?,

	@Json("questionId")
	val questionId: Int?,

	@Json("questionText")
	val questionText: String?,

	@Json("text")
	val text: Any? = null,

	@Json("type")
	val type: String?

) : Parcelable {

	constructor(parcel: Parcel) : this(
			if (parcel.readInt() == 0) null else parcel.readInt(),
			if (parcel.readInt() == 0) null else parcel.readInt(),
			parcel.readString(),
			parcel.readValue(DataPreferencesResponse::class.java.classLoader),
			parcel.readString()
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Nullable ints: 0 marks null, otherwise 1 followed by the value
		if (choiceId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(choiceId)
		}
		if (questionId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(questionId)
		}
		parcel.writeString(questionText)
		// Because text is typed Any?, writeValue stores a type tag with it so that readValue can
		// rebuild it using this class's loader. A value of a type Parcel cannot hold makes this
		// write fail.
		parcel.writeValue(text)
		parcel.writeString(type)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<DataPreferencesResponse> {

		override fun createFromParcel(parcel: Parcel): DataPreferencesResponse {
			return DataPreferencesResponse(parcel)
		}

		override fun newArray(size: Int): Array<DataPreferencesResponse?> {
			return arrayOfNulls(size)
		}
	}

}

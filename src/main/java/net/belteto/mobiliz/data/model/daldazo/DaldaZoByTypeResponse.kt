/*
 * Models one page of a paged list response: paging metadata such as page numbers, counts, sort
 * settings and next/previous flags, plus a list of Items. Gson fills it from JSON by the
 * serialized names, and Android passes it between components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order, because a Parcel holds
 * no field names. Any added or reordered property needs matching changes in both methods.
 */
package net.belteto.mobiliz.data.model.daldazo

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DaldaZoByTypeResponse(

	@field:SerializedName("currentPage")
	var currentPage: Int? = null,

	@field:SerializedName("pageSize")
	var pageSize: Int? = null,

	@field:SerializedName("from")
	var from: Int? = null,

	@field:SerializedName("to")
	var to: Int? = null,

	@field:SerializedName("totalCount")
	var totalCount: Int? = null,

	@field:SerializedName("totalPages")
	var totalPages: Int? = null,

	@field:SerializedName("sortOn")
	var sortOn: String? = null,

	@field:SerializedName("sortDirection")
	var sortDirection: String? = null,

	@field:SerializedName("hasPreviousPage")
	var hasPreviousPage: Boolean? = null,

	@field:SerializedName("hasNextPage")
	var hasNextPage: Boolean? = null,

	@field:SerializedName("items")
	var items: ArrayList<Items>? = null
) : Parcelable {
	/**
	 * Returns 0 because no property holds a file descriptor; the fields are only ints, strings,
	 * booleans and Items.
	 */
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) {
		// Nullable values are written as a presence flag followed by the value
		if (currentPage == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(currentPage!!)
		}
		if (pageSize == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(pageSize!!)
		}
		if (from == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(from!!)
		}
		if (to == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(to!!)
		}
		if (totalCount == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(totalCount!!)
		}
		if (totalPages == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(totalPages!!)
		}
		dest.writeString(sortOn)
		dest.writeString(sortDirection)
		if (hasPreviousPage == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// Booleans are stored as ints after the presence flag: false writes 1 then 0, true
			// writes 1 then 1, and null writes a single 0.
			dest.writeInt(if (hasPreviousPage!!) 1 else 0)
		}
		if (hasNextPage == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			dest.writeInt(if (hasNextPage!!) 1 else 0)
		}
		if (items == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			// The size is written before the elements so the reader knows how many Items follow.
			// An empty list writes 1 then 0 and reads back as an empty list, not null.
			dest.writeInt(items!!.size)
			for (i in items!!.indices) {
				val o = items!![i]
				// Each element writes its own fields inline, so its layout must match
				// Items.CREATOR exactly or every later read shifts.
				o.writeToParcel(dest, flags)
			}
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<DaldaZoByTypeResponse> =
			object : Parcelable.Creator<DaldaZoByTypeResponse> {
				override fun createFromParcel(source: Parcel): DaldaZoByTypeResponse {
					// Kotlin evaluates constructor arguments left to right, and each readInt
					// consumes the next value, so this order mirrors writeToParcel one step at a
					// time.
					return DaldaZoByTypeResponse(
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
						if (source.readInt() == 0) {
							null
						} else {
							// Any nonzero stored value reads back as true.
							source.readInt() != 0
						},
						if (source.readInt() == 0) {
							null
						} else {
							source.readInt() != 0
						},
						if (source.readInt() == 0) {
							null
						} else {
							val len = source.readInt()
							// len sets the initial capacity, so the list does not grow while it is
							// filled.
							val list = ArrayList<Items>(len)
							for (i in 0 until len) {
								list.add(Items.CREATOR.createFromParcel(source))
							}
							list
						}
					)
				}

				// Gives the platform a typed array of empty slots for reading arrays of this
				// class.
				override fun newArray(size: Int): Array<DaldaZoByTypeResponse?> {
					return arrayOfNulls(size)
				}
			}
	}
}

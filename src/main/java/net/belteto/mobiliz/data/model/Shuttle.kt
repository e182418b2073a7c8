/*
 * Describes a shuttle that Gson parses using the SerializedName keys and that Android passes
 * between components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the
 * fields in the same order (id, number, name, info, vehicle, drivers), or every later field is
 * read from the wrong position.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as FieldName

data class Shuttle(
    @FieldName("id")
    val id: Int?,
    @FieldName("number")
    val number: String?,
    @FieldName("name")
    val name: String?,
    @FieldName("info")
    val info: String?,
    @FieldName("vehicle")
    val vehicle: Vehicle?,
    @FieldName("drivers")
    val drivers: ArrayList<Driver>?
) : Parcelable {

    /**
     * Vehicle and drivers are written inline, with no class name stored, so the reader must call
     * Vehicle.CREATOR and Driver.CREATOR at the matching positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag (0 = null, 1 = present)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(number)
        parcel.writeString(name)
        parcel.writeString(info)
        if (vehicle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            vehicle.writeToParcel(parcel, flags)
        }
        if (drivers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many to read. Two drivers
            // write 1, 2, then each driver's fields. A null list writes only 0, and an empty list
            // writes 1, 0.
            parcel.writeInt(drivers.size)
            for (driver in drivers) {
                driver.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<Shuttle> {
        override fun createFromParcel(parcel: Parcel): Shuttle {
            // The flag decides whether a second int follows. Number, name and info need no flag
            // because Parcel strings already round-trip null.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val number = parcel.readString()
            val name = parcel.readString()
            val info = parcel.readString()
            val vehicle = if (parcel.readInt() == 0) null else Vehicle.CREATOR.createFromParcel(parcel)
            val drivers = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<Driver>(size)
                repeat(size) {
                    list.add(Driver.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return Shuttle(id, number, name, info, vehicle, drivers)
        }

        override fun newArray(size: Int): Array<Shuttle?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Shuttle> = Creator()
    }

}

/*
 * Groups an active flag with choice, current and period insurance objects, parsed from JSON by
 * Gson and passed through Parcels. Each nullable field is written as a presence int (0 absent, 1
 * present) followed by its value. The parcel constructor reads the same marker before each field
 * in the same order, so adding or reordering a field must change both sides together.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Preference(
    @SerializedName("active")             val active: Boolean?,
    @SerializedName("choice")             val choice: ChoiceInsurance?,
    @SerializedName("current")            val current: CurrentInsurance?,
    @SerializedName("period")             val period: PeriodInsurance?
): Parcelable {
    /**
     * When active is present, two ints are read: the marker, then 1 or 0. For example, 1,0 reads
     * back false, while a lone 0 reads back null and no second int is consumed.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if(parcel.readInt() == 0) null else ChoiceInsurance.CREATOR.createFromParcel(parcel),
        if(parcel.readInt() == 0) null else CurrentInsurance.CREATOR.createFromParcel(parcel),
        if(parcel.readInt() == 0) null else PeriodInsurance.CREATOR.createFromParcel(parcel)
    ) {}

    /**
     * Nested objects are written inline through their own writeToParcel, not writeParcelable, so
     * no class name is stored. Reading relies on each field's fixed type CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(active == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (active) 1 else 0) }
        if (choice ==null) parcel.writeInt(0) else { parcel.writeInt(1); choice.writeToParcel(parcel, flags) }
        if (current ==null) parcel.writeInt(0) else { parcel.writeInt(1); current.writeToParcel(parcel, flags) }
        if (period ==null) parcel.writeInt(0) else { parcel.writeInt(1); period.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Preference> {
        override fun createFromParcel(parcel: Parcel): Preference {
            return Preference(parcel)
        }

        override fun newArray(size: Int): Array<Preference?> {
            return arrayOfNulls(size)
        }
    }


}

/*
 * Holds a location, a date, a meals list (JSON key "meals", kept as foodContent) and a locations
 * list, which Gson fills through the SerializedName keys and Android passes between components as
 * a Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order: the two strings first, then each list as a presence flag, a count and its elements.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FoodList(

        @SerializedName("location")
        val location: String?,

        @SerializedName("date")
        val date: String?,

        @SerializedName("meals")
        val foodContent: ArrayList<Food>?,

        @SerializedName("locations")
        val locations: ArrayList<FoodLocation>?
) : Parcelable {

    /**
     * Each nullable list is written as 0 when null, otherwise as 1, its size and then each
     * element's record. For example, two meals and a null locations list give 1, 2, meal, meal, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(location)
        parcel.writeString(date)
        if (foodContent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(foodContent.size)
            for (it in foodContent) {
                // Each element writes itself through Food's own writeToParcel, so the reader must
                // use Food.CREATOR at this same position.
                it.writeToParcel(parcel, flags)
            }
        }
        if (locations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(locations.size)
            for (it in locations) {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FoodList> = Creator()
    }

    class Creator : Parcelable.Creator<FoodList> {
        override fun createFromParcel(parcel: Parcel): FoodList {
            return FoodList(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        // The count sizes the list and ends the loop, so it must equal the number
                        // of element records written after it.
                        val readInt = parcel.readInt()
                        ArrayList<Food>(readInt).apply {
                            var n = 0
                            while (n != readInt) {
                                add(Food.CREATOR.createFromParcel(parcel))
                                n++
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null else {
                        val readInt = parcel.readInt()
                        ArrayList<FoodLocation>(readInt).apply {
                            var n = 0
                            while (n != readInt) {
                                add(FoodLocation.CREATOR.createFromParcel(parcel))
                                n++
                            }
                        }
                    })
        }

        override fun newArray(size: Int): Array<FoodList?> {
            return arrayOfNulls(size)
        }
    }
}

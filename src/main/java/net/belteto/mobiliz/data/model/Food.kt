/*
 * Food holds a food entry's name, type, content and allergen text as Gson maps it from JSON, and
 * is passed between Android components as a Parcelable. Each nullable Int is written as a 0/1
 * presence flag, followed by the value only when it is present. createFromParcel reads the flag
 * before deciding whether to read the value, and reads all fields in the order they are written.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Food(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val meal: String?,
    @SerializedName("type")
    val type: Int?,
    @SerializedName("content")
    val mealContent: String?,
    @SerializedName("allergen")
    val allergen: String?
): Parcelable {
    companion object CREATOR : Parcelable.Creator<Food> {
        override fun createFromParcel(parcel: Parcel): Food {
            return Food(
                if(parcel.readInt() == 0) null else {
                    parcel.readInt()
                },
                parcel.readString(),
                if(parcel.readInt() == 0) null else {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<Food?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the nullable value follows
        if(id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(meal)
        if(type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        parcel.writeString(mealContent)
        parcel.writeString(allergen)
    }
}

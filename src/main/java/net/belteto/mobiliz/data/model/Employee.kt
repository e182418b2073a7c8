/*
 * Employee holds one person's record, including their contacts, as Gson maps it from the JSON keys
 * in @SerializedName, and is passed between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, with the contact list written as a count followed by each
 * ContactInfo's own parcel data. createFromParcel reads them back in the same order, so the two
 * methods must always change together.
 */
package net.belteto.mobiliz.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Employee(
    @SerializedName("employeeId")
    val employeeId: String?,
    @SerializedName("name")
    val name : String?,
    @SerializedName("lastName")
    val surname: String?,
    @SerializedName("nameLastName")
    val nameLastName: String?,
    @SerializedName("contacts")
    val contactInfos: List<ContactInfo>,
    @SerializedName("companyName")
    val company: String?,
    @SerializedName("locationName")
    val location: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("profilePhoto")
    val profilePhoto: String?,
    @SerializedName("profilePhoto_Square")
    val profilePhoto_Square: String?

) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Employee> {
        override fun createFromParcel(parcel: Parcel): Employee {
            // The arguments follow the write order in writeToParcel; swapping two readString calls
            // would silently swap those fields, since all of them are strings.
            return Employee(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                List(parcel.readInt()) {
                    // Runs once for each entry in the count written first, and each read advances
                    // the parcel, so the list comes back in write order.
                    ContactInfo.CREATOR.createFromParcel(parcel);
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Employee?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(employeeId)
        parcel.writeString(name)
        parcel.writeString(surname)
        parcel.writeString(nameLastName)
        // The count goes first so createFromParcel knows how many ContactInfo entries to read; an
        // empty list writes only 0.
        parcel.writeInt(contactInfos.size)
        for(contactInfo in contactInfos){
            contactInfo.writeToParcel(parcel,flags)
        }
        parcel.writeString(company)
        parcel.writeString(location)
        parcel.writeString(title)
        parcel.writeString(profilePhoto)
        parcel.writeString(profilePhoto_Square)
    }
}

/*
 * Pairs one form data object with a list of events, filled by Gson from JSON and passed between
 * Android components as a Parcel. Writing puts the data object first, then the event count, then
 * each event. Reading walks the same layout, so the two sides must change together.
 */
package net.belteto.mobiliz.data.model.requestForm

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConfirmDetailRequestFormRequest(
    @SerializedName("data")
    val `data`: net.belteto.mobiliz.data.model.requestForm.ConfirmDetailRequestFormData,
    @SerializedName("events")
    val events: List<net.belteto.mobiliz.data.model.requestForm.ConfirmDetailRequestFormEvent>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<net.belteto.mobiliz.data.model.requestForm.ConfirmDetailRequestFormRequest> {
        override fun createFromParcel(parcel: Parcel): net.belteto.mobiliz.data.model.requestForm.ConfirmDetailRequestFormRequest {
            return net.belteto.mobiliz.data.model.requestForm.ConfirmDetailRequestFormRequest(
                parcel
            )
        }

        override fun newArray(size: Int): Array<net.belteto.mobiliz.data.model.requestForm.ConfirmDetailRequestFormRequest?> {
            return arrayOfNulls(
                size
            )
        }
    }


    /**
     * The data object is rebuilt by its own CREATOR, which consumes what its writeToParcel wrote,
     * leaving the parcel at the event count.
     */
    private constructor(parcel: Parcel) : this(
        net.belteto.mobiliz.data.model.requestForm.ConfirmDetailRequestFormData.CREATOR.createFromParcel(
            parcel
        ),
        arrayListOf<net.belteto.mobiliz.data.model.requestForm.ConfirmDetailRequestFormEvent>().apply {
            // This is the count that writeToParcel wrote. With zero, repeat does nothing and
            // events comes back empty.
            val size = parcel.readInt()
            repeat(size) {
                this@apply.add(
                    net.belteto.mobiliz.data.model.requestForm.ConfirmDetailRequestFormEvent.CREATOR.createFromParcel(
                        parcel
                    )
                )
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        `data`.writeToParcel(parcel, flags)
        // The count prefix tells the reader how many nested event reads follow; for example, 3
        // means three.
        parcel.writeInt(events.size)
        events.forEach { it.writeToParcel(parcel, flags) }
    }


    override fun describeContents(): Int {
        return 0
    }
}

package parcel

import android.os.Parcel

/** Writes a present nullable Boolean: the presence flag, then the value as an int (nonzero is true). */
object ParcelBooleanWriter {
    @JvmStatic
    fun write(parcel: Parcel, flag: Int, value: Boolean) {
        parcel.writeInt(flag)
        parcel.writeInt(if (value) 1 else 0)
    }
}

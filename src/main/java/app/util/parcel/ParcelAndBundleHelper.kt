/*
 * Static helpers for bundles, parcels and protobuf sizing; each stands alone and keeps no state.
 */
package app.util.parcel

import android.os.Bundle
import android.os.Parcel
import androidx.datastore.preferences.protobuf.CodedOutputStream
import kotlin.jvm.internal.Intrinsics

class ParcelAndBundleHelper {

    companion object {
        @JvmStatic
        fun containsKeyFor(bundle: Bundle?, paramName: String, klass: Class<*>, key: String): Boolean {
            // the null check reports the caller's parameter name
            Intrinsics.checkNotNullParameter(bundle, paramName)
            // The class loader is set before containsKey, which can unparcel the bundle and needs
            // the loader to resolve stored Parcelable classes.
            bundle!!.classLoader = klass.classLoader
            return bundle.containsKey(key)
        }

        @JvmStatic
        fun checkedValue(e: Int): Int {
            // Only 1 to 4 pass through unchanged; 0 or 5 throws.
            if (e != 1 && e != 2 && e != 3 && e != 4) throw NullPointerException()
            return e
        }

        /**
         * computeUInt32SizeNoTag gives the varint length of tag (1 byte for 8, 2 for 200), which
         * is added to the three sizes.
         */
        @JvmStatic
        fun computeTaggedSize(tag: Int, s1: Int, s2: Int, s3: Int): Int =
            CodedOutputStream.computeUInt32SizeNoTag(tag) + s1 + s2 + s3

        @JvmStatic
        fun concat(a: String, b: String): String = a + b

        @JvmStatic
        fun writeIntPair(dest: Parcel, a: Int, b: Int?) { dest.writeInt(a); dest.writeInt(b!!) }
    }
}

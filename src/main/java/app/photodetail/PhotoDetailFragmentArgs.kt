/*
 * Navigation arguments for the photo detail screen, carrying one required non-null imageUrls
 * string read from a Bundle. Equality and hashing depend only on imageUrls.
 */
package app.photodetail

import android.os.Bundle
import androidx.navigation.NavArgs

class PhotoDetailFragmentArgs(
    val imageUrls: String
) : NavArgs {
	override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PhotoDetailFragmentArgs) {
            return false
        }
        if (this.imageUrls != other.imageUrls) {
            return false
        }
        return true
    }

	override fun hashCode(): Int {
        return this.imageUrls.hashCode()
    }

    override fun toString(): String {
        return "PhotoDetailFragmentArgs(imageUrls=" + this.imageUrls + ")"
    }

	companion object {
        @JvmStatic
		fun fromBundle(bundle: Bundle): PhotoDetailFragmentArgs {
            // Sets the Bundle's class loader to this class's loader before any values are read
            // from it.
            bundle.classLoader = PhotoDetailFragmentArgs::class.java.classLoader
            // A missing key and a key holding null fail with different IllegalArgumentException
            // messages. Only a non-null string produces an instance.
            if (!bundle.containsKey("imageUrls")) {
                throw IllegalArgumentException("Required argument \"imageUrls\" is missing and does not have an android:defaultValue")
            } else {
                val imageUrls = bundle.getString("imageUrls")
                if (imageUrls != null) {
                    return PhotoDetailFragmentArgs(imageUrls)
                } else {
                    throw IllegalArgumentException("Argument \"imageUrls\" is marked as non-null but was passed a null value.")
                }
            }
        }
	}
}

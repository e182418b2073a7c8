/*
 * Rebuilds the product description screen's one argument from a navigation Bundle, and fails fast
 * when the "description" string is absent or null.
 */
package app.photodetail

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation argument of the product description screen: the HTML it shows. */
data class ProductDescriptionArgs(val description: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDescriptionArgs {
            // The bundle's class loader is set to this class's own before any value is read from
            // it.
            bundle.classLoader = ProductDescriptionArgs::class.java.classLoader
            require(bundle.containsKey("description")) { "Required argument \"description\" is missing and does not have an android:defaultValue" }
            // containsKey also passes a key stored with a null value, so the value itself is
            // checked again here.
            return ProductDescriptionArgs(requireNotNull(bundle.getString("description")) { "Argument \"description\" is marked as non-null but was passed a null value." })
        }
    }
}

/*
 * Reads the consent detail's one argument back from the navigation bundle.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments the explicit consent detail is opened with.
 */
data class ExplicitContentDetailArgs(
    val consetsId: Int = 0
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExplicitContentDetailArgs {
            // Sets the class loader before any read, as Parcelable values in a bundle need.
            bundle.classLoader = ExplicitContentDetailArgs::class.java.classLoader
            // A missing key gives 0, the constructor's default, rather than failing.
            return ExplicitContentDetailArgs(
                consetsId = if (bundle.containsKey("consetsId")) bundle.getInt("consetsId") else 0
            )
        }
    }
}

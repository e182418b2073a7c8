/*
 * Reads the discount id and name out of a navigation Bundle into a value object. Keys missing from
 * the bundle fall back to the constructor defaults.
 */
package app.discountlist.nav

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The arguments the corporate discount and sustainability lists is opened with.
 */
data class CorporateDiscountArgs(
    val corporateDiscountId: Int = 0,
    val corporateDiscountName: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CorporateDiscountArgs {
            // Setting the class loader before any get call lets the bundle unparcel its values
            // with the app's classes.
            bundle.classLoader = CorporateDiscountArgs::class.java.classLoader
            // A bundle without the keys produces id 0 and a null name.
            return CorporateDiscountArgs(
                corporateDiscountId = if (bundle.containsKey("corporateDiscountId")) bundle.getInt("corporateDiscountId") else 0,
                corporateDiscountName = if (bundle.containsKey("corporateDiscountName")) bundle.getString("corporateDiscountName") else null
            )
        }
    }
}

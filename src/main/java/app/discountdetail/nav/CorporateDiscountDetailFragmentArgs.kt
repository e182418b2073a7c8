/*
 * Rebuilds the corporate discount detail screen's arguments from a Bundle and falls back to
 * default values for any key that is absent.
 */
package app.discountdetail.nav

import android.os.Bundle
import androidx.navigation.NavArgs

data class CorporateDiscountDetailFragmentArgs(
    val corporateDiscountId: Int = 0,
    val corporateDiscountName: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CorporateDiscountDetailFragmentArgs {
            // Setting the class loader before reading lets the Bundle unparcel its contents with
            // this app's classes.
            bundle.classLoader = CorporateDiscountDetailFragmentArgs::class.java.classLoader
            val __corporateDiscountId : Int
            // A missing id yields 0, the same as the constructor default, and a missing name
            // yields null.
            if (bundle.containsKey("corporateDiscountId")) {
                __corporateDiscountId = bundle.getInt("corporateDiscountId")
            } else {
                __corporateDiscountId = 0
            }
            val __corporateDiscountName : String?
            if (bundle.containsKey("corporateDiscountName")) {
                __corporateDiscountName = bundle.getString("corporateDiscountName")
            } else {
                __corporateDiscountName = null
            }
            return CorporateDiscountDetailFragmentArgs(__corporateDiscountId, __corporateDiscountName)
        }
    }
}

/*
 * Rebuilds the confirm request fragment's arguments from a Bundle through the static fromBundle
 * factory.
 */
package app.confirm.nav

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the confirm request fragment.
 *
 * @property companyId argument
 */
public data class ConfirmRequestFragmentArgs(public val companyId: String?): NavArgs {

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ConfirmRequestFragmentArgs {
            // The bundle uses this class loader when it unparcels its contents for the lookups
            // below.
            bundle.classLoader = ConfirmRequestFragmentArgs::class.java.classLoader

            return ConfirmRequestFragmentArgs(
                companyId =  if (bundle.containsKey("companyId")) {
                    bundle.getString("companyId")
                } else {
                    // Only an absent key fails; a key stored with a null value yields a null
                    // companyId.
                    throw IllegalArgumentException("Required argument \"companyId\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }
}

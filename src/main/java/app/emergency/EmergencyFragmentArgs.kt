/*
 * Navigation arguments carrying an optional emergency id, rebuilt from a Bundle; when the key is
 * absent the id is null, matching the default.
 */
package app.emergency

import android.os.Bundle
import androidx.navigation.NavArgs

data class EmergencyFragmentArgs(
    val emergencyId: String? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmergencyFragmentArgs {
            // The bundle's class loader is set to this class's loader before any value is read
            // from it.
            bundle.classLoader = EmergencyFragmentArgs::class.java.classLoader

            return EmergencyFragmentArgs(
                emergencyId = if (bundle.containsKey("emergencyId")) {
                    bundle.getString("emergencyId")
                } else {
                    null
                }
            )
        }
    }
}

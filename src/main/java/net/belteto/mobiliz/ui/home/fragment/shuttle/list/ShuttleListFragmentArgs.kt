/*
 * Holds the two optional shuttle ids passed to ShuttleListFragment and rebuilds them from a
 * navigation Bundle.
 */
package net.belteto.mobiliz.ui.home.fragment.shuttle.list

import android.os.Bundle
import androidx.navigation.NavArgs

data class ShuttleListFragmentArgs(
    val shuttleLocationId: String? = null,
    val shuttleLocationTimeId: String? = null
) : NavArgs {

    @Suppress("unchecked_cast", "deprecation")
    companion object ShuttleListFragmentArgsFactory {
        /**
         * The code that builds the arguments must use these exact key strings.
         */
        const val SHUTTLE_LOCATION_ID = "shuttleLocationId"
        const val SHUTTLE_LOCATION_TIME_ID = "shuttleLocationTimeId"

        @JvmStatic
        fun fromBundle(bundle: Bundle): ShuttleListFragmentArgs {
            var _shuttleLocationId: String? = null
            var _shuttleLocationTimeId: String? = null

            // The class loader is set before reading, so the bundle unpacks with this class's
            // loader.
            bundle.setClassLoader(ShuttleListFragmentArgs::class.java.classLoader)

            // A missing key leaves the id null, and so does a key stored with a null value.
            if (bundle.containsKey(SHUTTLE_LOCATION_ID)) {
                _shuttleLocationId = bundle.getString(SHUTTLE_LOCATION_ID)
            }

            if (bundle.containsKey(SHUTTLE_LOCATION_TIME_ID)) {
                _shuttleLocationTimeId = bundle.getString(SHUTTLE_LOCATION_TIME_ID)
            }

            return ShuttleListFragmentArgs(
                shuttleLocationId = _shuttleLocationId,
                shuttleLocationTimeId = _shuttleLocationTimeId
            )
        }
    }
}

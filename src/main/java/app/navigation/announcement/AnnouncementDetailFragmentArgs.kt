/*
 * Rebuilds the announcement detail screen's arguments from a Bundle, defaulting to 0 like the
 * constructor.
 */
package app.navigation.announcement

import android.os.Bundle
import androidx.navigation.NavArgs

data class AnnouncementDetailFragmentArgs(
    val announcementId: Int = 0
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): AnnouncementDetailFragmentArgs {
            bundle.classLoader = AnnouncementDetailFragmentArgs::class.java.classLoader
            val __announcementId: Int
            // The containsKey check tells a missing key apart from a stored 0, and both end up as
            // announcementId 0.
            if (bundle.containsKey("announcementId")) {
                __announcementId = bundle.getInt("announcementId")
            } else {
                __announcementId = 0
            }
            return AnnouncementDetailFragmentArgs(__announcementId)
        }
    }
}

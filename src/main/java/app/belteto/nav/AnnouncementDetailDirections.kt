/*
 * Packages a navigation action toward the announcement detail screen with one integer argument.
 * The navigation library reads actionId to pick the destination and reads arguments to get the
 * Bundle it passes along.
 */
package app.belteto.nav

import net.belteto.mobiliz.R
import android.os.Bundle
import androidx.navigation.NavDirections

class AnnouncementDetailDirections(
    val announcementId: Int = 0
) : NavDirections {
    override val actionId: Int = R.id.action_BeltetoFragment_to_announcementDetailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The key must match the argument name the destination reads. A caller that omits the
            // id sends announcementId 0.
            result.putInt("announcementId", announcementId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is AnnouncementDetailDirections) {
            return false
        }
        return announcementId == other.announcementId
    }

    /**
     * Int.hashCode returns the value itself, so announcementId 12 hashes to 12, which keeps equal
     * instances hashing alike.
     */
    override fun hashCode(): Int = announcementId.hashCode()

    override fun toString(): String = StringBuilder("ActionBeltetoFragmentToAnnouncementDetailFragment(announcementId=")
            .append(announcementId)
            .append(')')
            .toString()
}

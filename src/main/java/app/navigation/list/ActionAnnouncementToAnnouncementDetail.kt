/*
 * Directions from the announcement list to its detail screen, putting announcementId as an Int
 * under "announcementId". AnnouncementDetailFragmentArgs.fromBundle reads that key back and
 * defaults to 0.
 */
package app.navigation.list

import android.os.Bundle
import androidx.navigation.NavDirections
import net.belteto.mobiliz.R

data class ActionAnnouncementToAnnouncementDetail(
    val announcementId: Int = 0
) : NavDirections {

    override val actionId: Int get() = R.id.action_announcement_to_announcement_detail

    override val arguments: Bundle get() {
        val __result = Bundle()
        __result.putInt("announcementId", this.announcementId)
        return __result
    }

    override fun toString(): String =
        "ActionAnnouncementFragmentToAnnouncementDetailFragment(announcementId=" + announcementId + ")"
}

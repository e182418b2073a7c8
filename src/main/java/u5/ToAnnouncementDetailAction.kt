/*
 * Navigation action from the notification screen to announcement detail, carrying one integer
 * announcementId that defaults to 0. Equality compares only that id.
 */
package u5

import net.belteto.mobiliz.R
import android.os.Bundle
import androidx.navigation.NavDirections

class ToAnnouncementDetailAction(
    val announcementId: Int = 0
) : NavDirections {
	override val arguments: Bundle get() {
        val result = Bundle()
        // Stored under the key "announcementId", which the destination reads by the same name.
        result.putInt("announcementId", this.announcementId)
        return result
    }

    override val actionId: Int get() {
        return R.id.action_notificationFragment_to_announcementDetailFragment
    }

	override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToAnnouncementDetailAction) {
            return false
        }
        if (this.announcementId != other.announcementId) {
            return false
        }
        return true
    }

	override fun hashCode(): Int {
        // The id itself serves as the hash, so id 42 hashes to 42.
        return this.announcementId
    }

	public override fun toString(): String {
        return "ActionNotificationFragmentToAnnouncementDetailFragment(announcementId=" + this.announcementId + ")"
    }
}

/*
 * Navigation action from the notification screen to the web-view version of confirm detail,
 * carrying the same four nullable strings as the plain confirm action. Only the action id and the
 * toString label differ from that action.
 */
package u5

import net.belteto.mobiliz.R
import android.os.Bundle
import androidx.navigation.NavDirections

class ToConfirmDetailWebViewAction(
    val companyId: String?,
    val systemCode: String?,
    val id: String?,
    val title: String?
) : NavDirections {
	override val arguments: Bundle get() {
        val result = Bundle()
        // Every key is written even when its value is null, so the destination always finds all
        // four.
        result.putString("companyId", this.companyId)
        result.putString("systemCode", this.systemCode)
        result.putString("id", this.id)
        result.putString("title", this.title)
        return result
    }

    override val actionId: Int get() {
        return R.id.action_notificationFragment_to_confirmDetailWebViewFragment
    }

	override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToConfirmDetailWebViewAction) {
            return false
        }
        if (this.companyId != other.companyId) {
            return false
        }
        if (this.systemCode != other.systemCode) {
            return false
        }
        if (this.id != other.id) {
            return false
        }
        if (this.title != other.title) {
            return false
        }
        return true
    }

	override fun hashCode(): Int {
        // Each nullable field counts as 0 when null and is folded in with a multiplier of 31. If
        // only companyId is "a", the hash is 97 × 29791 = 2889727.
        return 31 * (31 * (31 * (this.companyId?.hashCode() ?: 0) + (this.systemCode?.hashCode() ?: 0)) + (this.id?.hashCode() ?: 0)) + (this.title?.hashCode() ?: 0)
    }

	override fun toString(): String {
        return "ActionNotificationFragmentToConfirmDetailWebViewFragment(companyId=" + this.companyId + ", systemCode=" + this.systemCode + ", id=" + this.id + ", title=" + this.title + ")"
    }
}

/*
 * Navigation action from the notification screen to confirm detail, carrying four nullable
 * strings: companyId, systemCode, id and title. Equality compares all four fields, and hashCode
 * combines them in the same order.
 */
package u5

import net.belteto.mobiliz.R
import android.os.Bundle
import androidx.navigation.NavDirections

class ToConfirmDetailAction(
    val companyId: String?,
    val systemCode: String?,
    val id: String?,
    val title: String?
) : NavDirections {
	override val arguments: Bundle get() {
        val result = Bundle()
        // Null fields are still written, as null values under their keys, so the Bundle always
        // holds all four keys.
        result.putString("companyId", this.companyId)
        result.putString("systemCode", this.systemCode)
        result.putString("id", this.id)
        result.putString("title", this.title)
        return result
    }

    override val actionId: Int get() {
        return R.id.action_notificationFragment_to_confirmDetailFragment
    }

	override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToConfirmDetailAction) {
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
        // Folds the hashes in with a multiplier of 31 and treats null as 0. All-null fields give
        // 0, and only title "a" gives 97.
        return 31 * (31 * (31 * (this.companyId?.hashCode() ?: 0) + (this.systemCode?.hashCode() ?: 0)) + (this.id?.hashCode() ?: 0)) + (this.title?.hashCode() ?: 0)
    }

	public override fun toString(): String {
        return "ActionNotificationFragmentToConfirmDetailFragment(companyId=" + this.companyId + ", systemCode=" + this.systemCode + ", id=" + this.id + ", title=" + this.title + ")"
    }
}

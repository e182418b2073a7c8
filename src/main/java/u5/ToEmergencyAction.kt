/*
 * Navigation action from the notification screen to the emergency screen, carrying an optional
 * emergencyId string. Equality compares only that field.
 */
package u5

import net.belteto.mobiliz.R
import android.os.Bundle
import androidx.navigation.NavDirections

class ToEmergencyAction(
    val emergencyId: String? = null
) : NavDirections {
	override val arguments: Bundle get() {
        val result = Bundle()
        // A null id is still written under "emergencyId" as a null value.
        result.putString("emergencyId", this.emergencyId)
        return result
    }

    override val actionId: Int get() {
        return R.id.action_notificationFragment_to_emergencyFragment
    }

	override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToEmergencyAction) {
            return false
        }
        if (this.emergencyId != other.emergencyId) {
            return false
        }
        return true
    }

	override fun hashCode(): Int {
        // A null id hashes to 0, which matches the default instance.
        return this.emergencyId?.hashCode() ?: 0
    }

	public override fun toString(): String {
        return "ActionNotificationFragmentToEmergencyFragment(emergencyId=" + this.emergencyId + ")"
    }
}

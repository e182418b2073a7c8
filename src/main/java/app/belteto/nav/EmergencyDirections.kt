/*
 * Packages a navigation action toward the emergency screen with one optional string id. The
 * arguments Bundle always contains the emergencyId key, which holds null when no id was given.
 */
package app.belteto.nav

import net.belteto.mobiliz.R
import android.os.Bundle
import androidx.navigation.NavDirections

class EmergencyDirections(
    val emergencyId: String? = null
) : NavDirections {
    override val actionId: Int = R.id.action_BeltetoFragment_to_emergencyFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("emergencyId", emergencyId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EmergencyDirections) {
            return false
        }
        // Kotlin's != is null-safe here, so two instances whose ids are both null compare equal.
        if (emergencyId != other.emergencyId) {
            return false
        }
        return true
    }

    /**
     * A null id hashes to 0, which is consistent with null ids comparing equal.
     */
    override fun hashCode(): Int = emergencyId?.hashCode() ?: 0

    override fun toString(): String = StringBuilder("ActionBeltetoFragmentToEmergencyFragment(emergencyId=")
            .append(emergencyId).append(')').toString()
}

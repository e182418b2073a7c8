/*
 * Holds the navigation directions from my preferences to the preference choice screen, carrying an
 * optional activeInsuranceId. Each read of arguments builds a fresh Bundle with that id under
 * activeInsuranceId, null included. Equality and hashCode depend only on the id, so two instances
 * with the same id, or both null, are equal.
 */
package app.preferences

import android.os.Bundle
import androidx.navigation.NavDirections
import net.belteto.mobiliz.R

public class PreferencesToChoiceDirections(
    public val activeInsuranceId: String? = null
) : NavDirections {
    public override val actionId: Int get() =
        R.id.action_myPreferences_to_preferenceChoiceFragment

    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("activeInsuranceId", this.activeInsuranceId)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as PreferencesToChoiceDirections

        if (activeInsuranceId != other.activeInsuranceId) return false

        return true
    }

    public override fun hashCode(): Int {
        // A null id hashes to 0.
        var result = activeInsuranceId?.hashCode() ?: 0
        return result
    }

    public override fun toString(): String {
        return "ActionMyPreferencesToPreferenceChoiceFragment(activeInsuranceId=$activeInsuranceId)"
    }
}

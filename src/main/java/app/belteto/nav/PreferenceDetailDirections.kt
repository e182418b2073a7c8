/*
 * Packages a navigation action toward the preference detail screen. Besides the caller's
 * preferenceId, it writes a fixed finalDirectionPage value into the Bundle. That value is not a
 * constructor parameter, so callers cannot change it.
 */
package app.belteto.nav

import net.belteto.mobiliz.R
import android.os.Bundle
import androidx.navigation.NavDirections

class PreferenceDetailDirections(
    val preferenceId: Int = 0
) : NavDirections {
    override val actionId: Int = R.id.action_BeltetoFragment_to_preferenceDetailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("preferenceId", preferenceId)
            // The final direction page is always the first one
            result.putInt("finalDirectionPage", 0)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PreferenceDetailDirections) {
            return false
        }
        // Since finalDirectionPage is the same constant for every instance, comparing preferenceId
        // alone is enough for equality.
        return preferenceId == other.preferenceId
    }

    /**
     * The constant is folded in as a second field, but 0.hashCode() is 0. So preferenceId 4 gives
     * 31*4+0 = 124.
     */
    override fun hashCode(): Int = 31 * preferenceId.hashCode() + 0.hashCode()

    override fun toString(): String = StringBuilder("ActionBeltetoFragmentToPreferenceDetailFragment(preferenceId=")
            .append(preferenceId).append(", finalDirectionPage=0)")
            .toString()
}

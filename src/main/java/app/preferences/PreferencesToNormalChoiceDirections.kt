/*
 * Holds the navigation directions from my preferences to the normal preference choice screen.
 * prefId defaults to 0 and prefTitle to a fixed title string. Each read of arguments puts them in
 * a new Bundle, and the title is stored under the key prefT, not prefTitle. Equality compares both
 * fields.
 */
package app.preferences

import android.os.Bundle
import androidx.navigation.NavDirections
import net.belteto.mobiliz.R

public class PreferencesToNormalChoiceDirections(
    public val prefId: Int = 0,
    public val prefTitle: String? = "Tercihler"
) : NavDirections {
    public override val actionId: Int get() = R.id.action_myPreferences_to_normalPreferenceChoiceFragment

    public override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("prefId", this.prefId)
        result.putString("prefT", this.prefTitle)
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as PreferencesToNormalChoiceDirections

        if (prefId != other.prefId) return false
        if (prefTitle != other.prefTitle) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = prefId
        // For example, prefId 2 with a null title gives 31*2+0 = 62.
        result = 31 * result + (prefTitle?.hashCode() ?: 0)
        return result
    }

    public override fun toString(): String {
        return "ActionMyPreferencesToNormalPreferenceChoiceFragment(prefId=$prefId, prefT=$prefTitle)"
    }
}

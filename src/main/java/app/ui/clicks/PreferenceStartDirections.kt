/*
 * Describes one navigation action, from the preference start screen to the normal preference
 * choice screen, carrying a preference id and text as arguments. Equality and hashing are by
 * value.
 */
package app.ui.clicks

import android.os.Bundle
import androidx.navigation.NavDirections
import net.belteto.mobiliz.R

class PreferenceStartDirections(
    val prefId:Int=0,
    val prefText:String?="Tercihler"
) : NavDirections {

    override val actionId: Int = R.id.action_preferenceStartFragment_to_normalPreferenceChoiceFragment

    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read, and the text goes under the key prefT, not
            // prefText.
            val result = Bundle()
            result.putInt("prefId", this.prefId)
            result.putString("prefT",this.prefText)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreferenceStartDirections) return false

        return this.prefId == other.prefId&&
                this.prefText==other.prefText
    }

    override fun hashCode(): Int {
        var result = this.prefId.hashCode()
        // With prefId 3 and null text the hash is 31 * 3 + 0 = 93.
        result = 31 * result + (this.prefText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ActionPreferenceStartFragmentToNormalPreferenceChoiceFragment(prefId=$prefId, prefT=$prefText)"
}

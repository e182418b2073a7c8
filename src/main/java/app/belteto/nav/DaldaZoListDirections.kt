/*
 * Packages a navigation action toward the DaldaZoList screen carrying one integer typeId, which
 * defaults to 0. That typeId goes into the Bundle and alone decides equality and the hash.
 */
package app.belteto.nav

import net.belteto.mobiliz.R
import android.os.Bundle
import androidx.navigation.NavDirections

class DaldaZoListDirections(
    val typeId: Int = 0
) : NavDirections {
    override val actionId: Int = R.id.action_BeltetoFragment_to_DaldaZoListFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("typeId", typeId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DaldaZoListDirections) {
            return false
        }
        return typeId == other.typeId
    }

    /**
     * Int.hashCode returns the value itself, so typeId 3 hashes to 3, and the default typeId 0
     * hashes to 0.
     */
    override fun hashCode(): Int = typeId.hashCode()

    override fun toString(): String = StringBuilder("ActionBeltetoFragmentToDaldaZoListFragment(typeId=")
            .append(typeId).append(')').toString()
}

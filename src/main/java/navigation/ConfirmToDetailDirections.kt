/*
 * Navigation action from the confirm screen to its detail screen that carries one nullable company
 * ID. Each read of arguments builds a new Bundle under the key "companyId". Equality and hashing
 * depend only on that ID, so two instances with the same ID compare equal.
 */
package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import net.belteto.mobiliz.R

class ConfirmToDetailDirections(
    val companyId: String?,
) : NavDirections {
    public override val actionId: Int
        get() = R.id.action_confirmFragment_to_confirmDetailFragment

    public override val arguments: Bundle
        get() {
            val result: Bundle =
                Bundle()
            result.putString("companyId", this.companyId)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ConfirmToDetailDirections) {
            return false
        }
        if (companyId != other.companyId) {
            return false
        }
        return true
    }

    public override fun hashCode(): Int = companyId?.hashCode() ?: 0

    public override fun toString(): String =
        "ActionConfirmFragmentToConfirmDetailFragment(companyId=" + "$companyId" + ")"
}

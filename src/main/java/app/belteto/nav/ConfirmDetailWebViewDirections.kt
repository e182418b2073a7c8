/*
 * Carries the same four-string payload as ConfirmDetailDirections but is bound to a different
 * action id, the one leading to the ConfirmDetailWebView destination. Bundle keys, the equality
 * rules and the hash formula match that class field for field, so both destinations can read the
 * same argument names.
 */
package app.belteto.nav

import net.belteto.mobiliz.R
import android.os.Bundle
import androidx.navigation.NavDirections

class ConfirmDetailWebViewDirections(
    val companyId: String?,
    val systemCode: String?,
    val id: String?,
    val title: String?
) : NavDirections {
    override val actionId: Int = R.id.action_BeltetoFragment_to_ConfirmDetailWebViewFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("companyId", companyId)
            result.putString("systemCode", systemCode)
            result.putString("id", id)
            result.putString("title", title)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Because of this type check, a ConfirmDetailDirections with identical field values never
        // equals an instance of this class.
        if (other !is ConfirmDetailWebViewDirections) {
            return false
        }
        if (companyId != other.companyId) {
            return false
        }
        if (systemCode != other.systemCode) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (title != other.title) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Worked example: companyId "a" (hash 97) with the other three fields null gives 97, then
        // 3007, then 93217, then 2889727.
        var result = companyId?.hashCode() ?: 0
        result = 31 * result + (systemCode?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = StringBuilder("ActionBeltetoFragmentToConfirmDetailWebViewFragment(companyId=")
            .append(companyId).append(", systemCode=").append(systemCode).append(", id=").append(id)
            .append(", title=").append(title)
            .append(')')
            .toString()
}

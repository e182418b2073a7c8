/*
 * Packages a navigation action toward the confirm detail screen carrying four nullable strings,
 * which arguments copies into a Bundle. Equality compares all four fields one by one, and hashCode
 * combines the same four, so equal instances always hash alike.
 */
package app.belteto.nav

import net.belteto.mobiliz.R
import android.os.Bundle
import androidx.navigation.NavDirections

class ConfirmDetailDirections(
    val companyId: String?,
    val systemCode: String?,
    val id: String?,
    val title: String?
) : NavDirections {
    override val actionId: Int = R.id.action_BeltetoFragment_to_ConfirmDetailFragment

    override val arguments: Bundle
        get() {
            // A new Bundle is built on each access, so changes a caller makes to one returned
            // Bundle do not show up in later reads.
            val result = Bundle()
            // putString accepts null, so a missing value is stored as a null entry under its key
            // rather than left out.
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
        if (other !is ConfirmDetailDirections) {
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
        // The hash is built field by field as 31 times the running total plus the next field's
        // hash, with null counting as 0. All four fields null gives 0.
        var result = companyId?.hashCode() ?: 0
        result = 31 * result + (systemCode?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = StringBuilder("ActionBeltetoFragmentToConfirmDetailFragment(companyId=")
            .append(companyId).append(", systemCode=").append(systemCode).append(", id=").append(id)
            .append(", title=").append(title)
            .append(')')
            .toString()
}

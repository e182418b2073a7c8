/*
 * Packages a navigation action toward the corporate discount detail screen. It carries an integer
 * id that defaults to 0 and an optional name that defaults to null. Both values go into the
 * Bundle, and both take part in equals and hashCode.
 */
package app.belteto.nav

import net.belteto.mobiliz.R
import android.os.Bundle
import androidx.navigation.NavDirections

class CorporateDiscountDetailDirections(
    val corporateDiscountId: Int = 0,
    val corporateDiscountName: String? = null
) : NavDirections {
    override val actionId: Int = R.id.action_BeltetoFragment_to_corporateDiscountDetailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("corporateDiscountId", corporateDiscountId)
            // A null name is still written under the corporateDiscountName key, as a null entry.
            result.putString("corporateDiscountName", corporateDiscountName)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CorporateDiscountDetailDirections) {
            return false
        }
        if (corporateDiscountId != other.corporateDiscountId) {
            return false
        }
        if (corporateDiscountName != other.corporateDiscountName) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // The Int value seeds the hash directly. For example, id 5 with a null name gives 31*5+0 =
        // 155.
        var result = corporateDiscountId
        result = 31 * result + (corporateDiscountName?.hashCode() ?: 0)
        return result
    }

    /**
     * This uses string templates rather than a StringBuilder, so a null name prints as the text
     * null.
     */
    override fun toString(): String =
            "ActionBeltetoFragmentToCorporateDiscountDetailFragment(corporateDiscountId=" +
            "$corporateDiscountId, corporateDiscountName=$corporateDiscountName)"
}

/*
 * Navigation action from the notification screen to corporate discount detail, carrying an integer
 * id that defaults to 0 and an optional name. Equality compares both fields.
 */
package u5

import net.belteto.mobiliz.R
import android.os.Bundle
import androidx.navigation.NavDirections

class ToCorporateDiscountDetailAction(
    val corporateDiscountId: Int = 0,
    val corporateDiscountName: String? = null
) : NavDirections {
	override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("corporateDiscountId", this.corporateDiscountId)
        // A null name is stored as a null string under its key, not left out.
        result.putString("corporateDiscountName", this.corporateDiscountName)
        return result
    }

    override val actionId: Int get() {
        return R.id.action_notificationFragment_to_corporateDiscountDetailFragment
    }

	override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToCorporateDiscountDetailAction) {
            return false
        }
        if (this.corporateDiscountId != other.corporateDiscountId) {
            return false
        }
        if (this.corporateDiscountName != other.corporateDiscountName) {
            return false
        }
        return true
    }

	override fun hashCode(): Int {
        // Combines both fields as 31 times the id plus the name's hash. Id 3 with a null name
        // gives 93.
        return ((31 * this.corporateDiscountId) + (this.corporateDiscountName?.hashCode() ?: 0))
    }

	public override fun toString(): String {
        return "ActionNotificationFragmentToCorporateDiscountDetailFragment(corporateDiscountId=" + this.corporateDiscountId + ", corporateDiscountName=" + this.corporateDiscountName + ")"
    }
}

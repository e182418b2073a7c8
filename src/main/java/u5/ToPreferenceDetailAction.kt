/*
 * Navigation action from the notification screen to preference detail, carrying an integer prefId
 * and a preference type string with a non-null default. Equality compares both fields.
 */
package u5

import net.belteto.mobiliz.R
import android.os.Bundle
import androidx.navigation.NavDirections

class ToPreferenceDetailAction(
    val prefId: Int = 0,
    val preferenceType: String? = "Tercihler"
) : NavDirections {
	override val arguments: Bundle get() {
        val result = Bundle()
        result.putInt("prefId", this.prefId)
        // The type is stored under the shorter key "prefT", not under its property name. toString
        // uses the same label.
        result.putString("prefT", this.preferenceType)
        return result
    }

    override val actionId: Int get() {
        return R.id.action_notificationFragment_to_preferenceDetailFragment
    }

	override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToPreferenceDetailAction) {
            return false
        }
        if (this.prefId != other.prefId) {
            return false
        }
        if (this.preferenceType != other.preferenceType) {
            return false
        }
        return true
    }

	override fun hashCode(): Int {
        // Computed as 31 times prefId plus the type's hash. prefId 2 with a null type gives 62.
        return (31 * this.prefId) + (this.preferenceType?.hashCode() ?: 0)
    }

	public override fun toString(): String {
        return "ActionNotificationFragmentToPreferenceDetailFragment(prefId=" + this.prefId + ", prefT=" + this.preferenceType + ")"
    }
}

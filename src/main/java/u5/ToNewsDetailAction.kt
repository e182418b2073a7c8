/*
 * Navigation action from the notification screen to news detail, carrying one integer newsId that
 * defaults to 0. Equality compares only that id.
 */
package u5

import net.belteto.mobiliz.R
import android.os.Bundle
import androidx.navigation.NavDirections

class ToNewsDetailAction(
    val newsId: Int = 0
) : NavDirections {
	override val arguments: Bundle get() {
        val result = Bundle()
        // Stored under the key "newsId", which the destination reads by the same name.
        result.putInt("newsId", this.newsId)
        return result
    }

    override val actionId: Int get() {
        return R.id.action_notificationFragment_to_newsDetailFragment
    }

	override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ToNewsDetailAction) {
            return false
        }
        if (this.newsId != other.newsId) {
            return false
        }
        return true
    }

	override fun hashCode(): Int {
        // The id is its own hash, so two actions with equal ids collide exactly.
        return this.newsId
    }

	public override fun toString(): String {
        return "ActionNotificationFragmentToNewsDetailFragment(newsId=" + this.newsId + ")"
    }
}

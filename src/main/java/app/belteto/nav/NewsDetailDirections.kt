/*
 * Packages a navigation action toward the news detail screen with one integer newsId, defaulting
 * to 0, written into a fresh Bundle on every read of arguments.
 */
package app.belteto.nav

import net.belteto.mobiliz.R
import android.os.Bundle
import androidx.navigation.NavDirections

class NewsDetailDirections(
    val newsId: Int = 0
) : NavDirections {
    override val actionId: Int = R.id.action_BeltetoFragment_to_newsDetailFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putInt("newsId", newsId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NewsDetailDirections) {
            return false
        }
        // Only newsId decides equality, so any two instances built with the same id are
        // interchangeable as keys in hashed collections.
        return newsId == other.newsId
    }

    override fun hashCode(): Int = newsId.hashCode()

    override fun toString(): String = StringBuilder("ActionBeltetoFragmentToNewsDetailFragment(newsId=")
            .append(newsId).append(')').toString()
}

/*
 * Describes the navigation action from the corporate discount detail screen to the web view
 * screen, passing one url string in the argument Bundle under the key "url". Two instances are
 * equal exactly when their url strings match.
 */
package app.discountdetail.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import net.belteto.mobiliz.R

/**
 * The default empty url is still written into the Bundle rather than left out.
 */
class ActionCorporateDiscountDetailToWebView(private val url: String = "") : NavDirections {
    override val actionId: Int get() = R.id.action_nav_corporate_discount_detail_to_nav_web_view

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ActionCorporateDiscountDetailToWebView

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url.hashCode()
    }

    override fun toString(): String {
        return "ActionCorporateDiscountDetailFragmentToWebViewFragment(url=$url)"
    }
}

/*
 * Describes one navigation action from the corporate discount detail screen to the photo detail
 * screen, with the image URL string as its only argument. The navigation controller reads actionId
 * to choose the graph action and arguments to fill the destination's Bundle. Equality and hashing
 * depend on imageUrls alone.
 */
package app.discountdetail.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import net.belteto.mobiliz.R

class ActionCorporateDiscountDetailToPhotoDetail(
    private val imageUrls: String
) : NavDirections {
    override val actionId: Int get() = R.id.action_nav_corporate_discount_detail_to_nav_photo_detail

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // A new Bundle is built on every read of arguments, so two callers never get the same
        // instance.
        result.putString("imageUrls", this.imageUrls)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as ActionCorporateDiscountDetailToPhotoDetail

        if (imageUrls != other.imageUrls) return false

        return true
    }

    override fun hashCode(): Int {
        return imageUrls.hashCode()
    }

    override fun toString(): String {
        return "ActionCorporateDiscountDetailFragmentToPhotoDetailFragment(imageUrls=$imageUrls)"
    }
}

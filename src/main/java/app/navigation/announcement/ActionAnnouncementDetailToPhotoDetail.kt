/*
 * Navigation directions from announcement detail to photo detail. The image URL string travels
 * under the "imageUrls" key, and a fresh Bundle is built on each read of arguments.
 */
package app.navigation.announcement

import android.os.Bundle
import androidx.navigation.NavDirections
import net.belteto.mobiliz.R

data class ActionAnnouncementDetailToPhotoDetail(
    val imageUrls: String
) : NavDirections {

    override val actionId: Int get() = R.id.action_announcement_detail_to_photo_detail

    override val arguments: Bundle get() {
        val __result = Bundle()
        __result.putString("imageUrls", this.imageUrls)
        return __result
    }

    override fun toString(): String =
        "ActionAnnouncementDetailFragmentToPhotoDetailFragment(imageUrls=" + imageUrls + ")"
}

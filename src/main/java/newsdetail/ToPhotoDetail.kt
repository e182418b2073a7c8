package newsdetail

import android.os.Bundle
import androidx.navigation.NavDirections
import net.belteto.mobiliz.R

/** News detail → full-screen photo (PhotoDetailFragmentArgs.imageUrls). */
data class ToPhotoDetail(val imageUrls: String) : NavDirections {
    override val actionId: Int get() = R.id.action_newsDetailFragment_to_photoDetailFragment
    override val arguments: Bundle get() = Bundle().apply { putString("imageUrls", imageUrls) }
}

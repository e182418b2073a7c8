/*
 * Gives a ViewPager exactly one page showing a Glide-loaded image. The base adapter builds an
 * ImageView with a drag-and-zoom touch listener and loads a thumbnail first when one is supplied.
 * SinglePhotoPagerAdapter returns a ZoomableImageView instead, with no listener or thumbnail. Each
 * page view is its own key, and pages are rebuilt on every notifyDataSetChanged.
 */
package net.belteto.mobiliz.ui.home.fragment.belteto.detail.photoDetail

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import touch.TouchState
import widget.ZoomableImageView
import zoom.ZoomTouchListener

open class PhotoPagerAdapter(
    protected val activity: FragmentActivity,
    protected val imageUrls: String,
    private val thumbnailUrl: String?,
    private val closeCallback : (() -> Unit)?
) : PagerAdapter() {

    /**
     * With one page, every instantiateItem call gets position 0.
     */
    override fun getCount() = 1

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Holds because instantiateItem returns the page view itself as its key object.
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(activity)
        val touchState = TouchState()
        touchState.activity = activity
        val dragAndZoomService =
            ZoomTouchListener(touchState, imageView) {
                // Runs closeCallback when it is set. The activity's back press runs only when
                // closeCallback is null.
                closeCallback?.let { it() } ?: activity.onBackPressed()
            }
        imageView.setOnTouchListener(dragAndZoomService)

        when {
            // With a thumbnail, Glide shows the thumbnail request until the full image arrives.
            // Without one, only the full image is loaded, scaled centerInside.
            position == 0 && thumbnailUrl != null ->
                Glide.with(activity.applicationContext)
                    .load(imageUrls)
                    .thumbnail(Glide.with(activity.applicationContext).load(thumbnailUrl).centerInside().dontAnimate())
                    .apply(RequestOptions().dontAnimate())
                    .into(imageView)
            else ->
                Glide.with(activity.applicationContext)
                    .load(imageUrls)
                    .centerInside()
                    .apply(RequestOptions().dontAnimate())
                    .into(imageView)
        }
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        container.addView(imageView)
        return imageView
    }

    /**
     * POSITION_NONE makes the pager destroy and recreate the page on each notifyDataSetChanged.
     */
    override fun getItemPosition(`object`: Any) = POSITION_NONE

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    class SinglePhotoPagerAdapter(
        activity: FragmentActivity,
        imageUrls: String,
        thumbnailUrl: String?,
        closeCallback: (() -> Unit)?
    ) :
        PhotoPagerAdapter(activity, imageUrls, thumbnailUrl, closeCallback) {
        /**
         * Ignores thumbnailUrl and closeCallback and attaches no touch listener.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return with(container.context) {
                ZoomableImageView(this).also {
                    Glide.with(activity.applicationContext)
                        .load(imageUrls)
                        .centerInside()
                        .apply(RequestOptions().dontAnimate())
                        .into(it)

                    it.scaleType = ImageView.ScaleType.CENTER_INSIDE
                    container.addView(it)
                }
            }
        }
    }
}

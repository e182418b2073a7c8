/*
 * Lets a zoomable image inside the pager take horizontal drags before the pager changes page.
 */
package net.belteto.mobiliz.ui.home.fragment.belteto.detail.photoDetail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import widget.ZoomableImageView

class ExtendedViewPager : ViewPager {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        // The image is asked about the direction opposite to dx. For example, a finger moving
        // right (dx > 0) checks whether it can still scroll left.
        return if (v is ZoomableImageView) {
            v.canScrollHorizontally(-dx)
        } else {
            super.canScroll(v, checkV, dx, x, y)
        }
    }
}

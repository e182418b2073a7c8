package app.ui.segments

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable

/**
 * A drawable that renders [segmentCount] segments separated by gaps. The drawable's level
 * (0..10000) marks the filled part: it is drawn with [activeColor], the rest with [inactiveColor].
 */
public class SegmentedLevelDrawable(
    private val segmentCount: Int,
    private val activeColor: Int,
    private val inactiveColor: Int
    ): Drawable() {
    private val paint: Paint = Paint()
    private val segmentRect = RectF()

    override fun draw(canvas: Canvas) {
        // Maps the level range 0..10000 to 0..1, e.g. 5000 gives 0.5.
        val level = level / 10000.0f
        val bounds = bounds
        val space = bounds.height() / 2.0f
        // Gaps are half the height. For width 100, height 10 and 3 segments: space is 5 and
        // segmentWidth is (100 - 10) / 3 = 30.
        val segmentWidth = (bounds.width() - (segmentCount - 1) * space) / segmentCount
        segmentRect[0f, 0f, segmentWidth] = bounds.height().toFloat()
        paint.color = activeColor
        for (i in 0 until segmentCount) {
            val top = i.toFloat() / segmentCount
            val bottom = (i + 1).toFloat() / segmentCount
            // Only the segment containing the level is split. Once the paint switches to inactive,
            // all later segments are drawn inactive.
            if (top <= level && level <= bottom) {
                val left = segmentRect.left
                // part of the level that falls into this segment, scaled to the full segmented width
                val levelInSegment = level - top
                // For level 0.5 in segment 1 (top 1/3), the fill is (1/6) * 90 = 15, half of that
                // segment.
                val levelswitch: Float = levelInSegment * (segmentCount * segmentWidth) + left
                canvas.drawRect(left, segmentRect.top, levelswitch, segmentRect.bottom, paint)
                paint.color = inactiveColor
                canvas.drawRect(levelswitch, segmentRect.top, segmentRect.right, segmentRect.bottom, paint)
            } else {
                canvas.drawRect(segmentRect, paint)
            }
            segmentRect.offset(segmentRect.width() + space, 0f)
        }
    }

    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(filter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }

    /**
     * Returning true reports a visible change, after the redraw is requested.
     */
    override fun onLevelChange(newLevel: Int): Boolean {
        invalidateSelf()
        return true
    }
}

package app.view.binding

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

/**
 * Calls callback each time the view settles at a new width. It stops listening at the first layout
 * pass whose width matches the width last passed to callback. Passes that measure zero width or
 * height are skipped and do not count.
 */
internal class ResizeOnLayoutListener(
  private val view: ViewGroup,
  private val callback: (View) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

  private var lastWidth: Int? = null

  override fun onGlobalLayout() {
    // Width is stable since the last callback: stop listening.
    if (lastWidth != null && lastWidth == view.measuredWidth) {
      view.viewTreeObserver.removeOnGlobalLayoutListener(this)
      return
    }

    if (view.measuredWidth <= 0 ||
      view.measuredHeight <= 0
    ) return

    // Example: widths 0, 300, 320, 320 call callback with 300 and then 320, and the second 320
    // removes the listener.
    if (lastWidth == null || lastWidth != view.measuredWidth) {
      lastWidth = view.measuredWidth
      callback(view)
    }
  }
}

/*
 * Shows the danger screen's progress indicator and sets its value, truncating the float, so 42.9
 * displays as 42; it touches views, so it must run on the main thread.
 */
package danger.handlers

import android.view.View
import net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackFragment

class ShowProgressRunnable(
  private val fragment: DangerFeedbackFragment,
  private val progress: Float
) : Runnable {

  override fun run() {
    fragment.binding.progressIndicator.root.apply {
      visibility = View.VISIBLE
    }
    fragment.binding.progressIndicator.progressIndicator.apply {
      setProgress(progress.toInt())
    }
  }

}

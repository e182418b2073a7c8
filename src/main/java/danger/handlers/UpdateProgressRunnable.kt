/*
 * Makes the progress indicator visible and updates its value by truncating the float toward zero,
 * so 7.8 gives 7; post it to the main thread.
 */
package danger.handlers

import android.view.View
import net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackFragment

class UpdateProgressRunnable(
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

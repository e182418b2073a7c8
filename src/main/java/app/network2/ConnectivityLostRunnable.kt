/*
 * Mirrors ConnectivityDispatchRunnable for the loss side, picking an action on target by integer
 * tag. NetworkStateCallback posts tag 0 on the main looper when a network is lost. Each branch
 * casts target to the type tied to its tag, so a mismatched target throws ClassCastException.
 */
package app.network2

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveDataPublisher
import androidx.room.QueryInterceptorDatabase
import androidx.room.RoomTrackingLiveData
import net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackFragment
import player.DeferredRunnable
import scheduling.CallbackTask

class ConnectivityLostRunnable(private val target: Any, private val isMonitor: Int) : Runnable {
  override fun run() {

    when (isMonitor) {
      0 -> (target as ConnectivityMonitor).listeners.forEach {
        // Listeners are only visited here; none is notified on loss
      }
      1 -> (target as CallbackTask).run()
      2 -> ContentLoadingProgressBar.b(target as ContentLoadingProgressBar)
      3 -> Fragment.j(target as Fragment)
      4 -> LiveDataPublisher.LiveDataSubscription.a(target as LiveDataPublisher.LiveDataSubscription)
      5 -> QueryInterceptorDatabase.h(target as QueryInterceptorDatabase)
      6 -> RoomTrackingLiveData.a(target as RoomTrackingLiveData)
      else -> {
        val fragment = target as DangerFeedbackFragment
        // Swaps the spinner for the OK image straight away.
        fragment.binding.loadingLayout.progressBar.visibility = View.GONE
        fragment.binding.loadingLayout.imgOk.visibility = View.VISIBLE
        // Runs DeferredRunnable on the main looper about 500 ms later, so the OK image stays
        // visible first.
        Handler(Looper.getMainLooper()).postDelayed(DeferredRunnable(fragment, 5), 500L)
      }
    }
  }
}

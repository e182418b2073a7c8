/*
 * Dispatches one of several actions on a target, chosen by the integer tag given at construction.
 * run() casts target to the type tied to that tag and calls into it. NetworkStateCallback posts
 * tag 0 on the main looper when a network becomes available, which notifies every
 * ConnectivityMonitor listener. The other tags reuse the same runnable shape for unrelated
 * targets, so a target that does not match its tag fails with ClassCastException.
 */
package app.network2

import android.os.Bundle
import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import androidx.room.InvalidationTracker
import androidx.room.QueryInterceptorDatabase
import androidx.room.RoomTrackingLiveData
import com.google.firebase.messaging.FirebaseMessaging
import java.io.IOException
import listener.ActivityResultListener
import loader.ImageLoader
import net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackFragment
import proxy.ProxyNotifications
import proxy.ProxyPreferences
import proxy.RetentionPreferenceWriter
import rpc.MessengerClient
import rpc.RpcRequest
import scheduling.CallbackTask
import tasks.PendingTask

class ConnectivityDispatchRunnable(private val target: Any, private val isMonitor: Int) : Runnable {
  override fun run() {
    when (isMonitor) {
      // Notifies listeners in list order on whichever thread runs this, which is the main thread
      // when posted by NetworkStateCallback.
      0 -> (target as ConnectivityMonitor).listeners.forEach {
        it.onChanged()
      }
      1 -> (target as CallbackTask).run()
      2 -> ContentLoadingProgressBar.a(target as ContentLoadingProgressBar)
      3 -> InvalidationTracker.a(target as InvalidationTracker)
      4 -> QueryInterceptorDatabase.c(target as QueryInterceptorDatabase)
      5 -> RoomTrackingLiveData.b(target as RoomTrackingLiveData)
      6 -> {
        val messaging = target as FirebaseMessaging
        val context = messaging.c
        ProxyNotifications.initialize(context)
        // The result of f() is the flag that gets stored under "proxy_retention" and sent in the
        // request bundle.
        val retain = messaging.f()
        val preferences = ProxyPreferences.get(context)
        // Only push the retention flag when the stored value is missing or outdated
        if (!preferences.contains("proxy_retention")
          || preferences.getBoolean("proxy_retention", false) != retain) {
          val rpc = messaging.d.rpc
          val task: PendingTask<*>
          // Below the version-code threshold no request is sent, and a task that has already
          // failed with SERVICE_NOT_AVAILABLE takes its place.
          if (rpc.metadata.versionCode() >= 241100000) {
            val bundle = Bundle()
            bundle.putBoolean("proxy_retention", retain)
            val client = MessengerClient.getInstance(rpc.context)
            val requestId = synchronized(client) {
              // The post-increment yields the current id and then advances it, and the lock on
              // client keeps two concurrent senders from getting the same id.
              client.nextRequestId++
            }
            task = client.send(RpcRequest(requestId, 4, bundle))
          } else {
            val e = IOException("SERVICE_NOT_AVAILABLE")
            val failed = PendingTask<Any?>()
            failed.setException(e)
            task = failed
          }
          // Both the sent request and the pre-failed task get the same listener, so
          // RetentionPreferenceWriter runs with the context and flag whether the send succeeded or
          // not.
          task.addListener(androidx.arch.core.executor.a_2(1), RetentionPreferenceWriter(context, retain))
        }
        // f() is read again rather than reusing retain.
        if (messaging.f()) {
          messaging.e()
        }
      }
      7 -> (target as DangerFeedbackFragment).binding.loadingLayout.root.visibility = View.GONE
      else -> {
        // Every tag outside 0 through 7, negatives included, ends up here.
        val loader = target as ImageLoader
        val listener = ActivityResultListener(loader, 6)
        loader.executor.execute(listener)
      }
    }
  }
}

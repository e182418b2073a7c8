/*
 * Turns ConnectivityManager network events into runnables posted on the main looper, so
 * ConnectivityMonitor listeners are reached on that thread.
 */
package app.network2

import android.net.ConnectivityManager
import android.net.Network
import android.os.Handler
import android.os.Looper

class NetworkStateCallback(private val monitor: ConnectivityMonitor) : ConnectivityManager.NetworkCallback() {

  override fun onAvailable(network: Network) {
    handler.post(ConnectivityDispatchRunnable(monitor, 0))
  }

  override fun onLost(network: Network) {
    handler.post(ConnectivityLostRunnable(monitor, 0))
  }

  /**
   * Set during construction, before the system can deliver any callback, so it is ready for
   * onAvailable and onLost.
   */
  private val handler: Handler = Handler(Looper.getMainLooper())
}

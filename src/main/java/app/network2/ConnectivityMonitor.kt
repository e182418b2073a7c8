/*
 * Holds the context, the listener list and the registered network callback for connectivity
 * updates.
 */
package app.network2

import android.content.Context

class ConnectivityMonitor(context: Context) {
  val listeners = mutableListOf<ConnectivityListener>()
  val context: Context = context
  var networkCallback: NetworkStateCallback? = null

  interface ConnectivityListener {
    fun onChanged()
  }
}

/*
 * Holds the system ConnectivityManager and a default NetworkRequest, both created once per
 * instance, for registering network callbacks.
 */
package app.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkRequest

class ConnectivityObserverImpl(context: Context) {
    val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val networkRequest: NetworkRequest = NetworkRequest.Builder().build()
}

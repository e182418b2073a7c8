/*
 * Turns system network callbacks into NetworkState values sent on a coroutine producer channel.
 * Calling observe inside a ProducerScope registers one callback with the observer's manager and
 * request. It then suspends until the channel closes, and at that point the callback is
 * unregistered.
 */
package app.connectivity

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.launch

class ObserveConnectivityCoroutine(private val connectivityObserver: ConnectivityObserverImpl) {
    suspend fun ProducerScope<NetworkState>.observe() {
        val callback =
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    // The callback methods cannot suspend but send does, so each event launches
                    // its own coroutine in the producer scope.
                    launch { send(NetworkState.Available) }
                }

                override fun onLosing(network: Network, maxMsToLive: Int) {
                    super.onLosing(network, maxMsToLive)
                    launch { send(NetworkState.Losing) }
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    launch { send(NetworkState.Lost) }
                }

                override fun onUnavailable() {
                    super.onUnavailable()
                    launch { send(NetworkState.Unavailable) }
                }
            }
        connectivityObserver.connectivityManager.registerNetworkCallback(
            connectivityObserver.networkRequest,
            callback)
        // Keeps observe suspended while the channel is open; without it the producer would finish
        // at once.
        awaitClose { connectivityObserver.connectivityManager.unregisterNetworkCallback(callback) }
    }
}

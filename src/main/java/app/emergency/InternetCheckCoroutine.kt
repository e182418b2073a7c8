/*
 * Mirrors network connectivity into the emergency fragment's isConnected value for as long as the
 * calling coroutine keeps collecting. A connectivity observer built on the fragment's context
 * feeds a callback flow. Repeated equal states are dropped, and each new state then sets the flag:
 * Available sets true, Lost and Unavailable set false.
 */
package app.emergency

import app.connectivity.ConnectivityObserverImpl
import app.connectivity.NetworkState
import app.connectivity.ObserveConnectivityCoroutine
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import net.belteto.mobiliz.ui.emergency.EmergencyFragment

class InternetCheckCoroutine(private val fragment: EmergencyFragment) {

    /** Subscribes to the live [NetworkState] stream and mirrors it into [EmergencyFragment.isConnected]. */
    suspend fun checkInternetConnection() {
        // requireContext throws if the fragment is not attached, so this must be called while it
        // is attached.
        val context = fragment.requireContext()
        val networkMonitor = ConnectivityObserverImpl(context)
        val states = callbackFlow<NetworkState> {
            with(ObserveConnectivityCoroutine(networkMonitor)) { observe() }
        }.distinctUntilChanged()
        states.collectLatest { state: NetworkState ->
            when (state) {
                NetworkState.Available -> fragment.isConnected.value = true
                NetworkState.Lost -> fragment.isConnected.value = false
                NetworkState.Unavailable -> fragment.isConnected.value = false
                // Losing leaves the last value in place instead of reporting offline.
                NetworkState.Losing -> {}
            }
        }
    }

}

package app.emergency

import app.connectivity.NetworkMonitor
import app.connectivity.NetworkState
import app.connectivity.ObserveConnectivityCoroutine
import app.flow.operators.FlowOperators
import net.belteto.mobiliz.ui.emergency.EmergencyFragment

class InternetCheckCoroutine(private val fragment: EmergencyFragment) {

    /** Subscribes to the live [NetworkState] stream and mirrors it into [EmergencyFragment.isConnected]. */
    suspend fun checkInternetConnection() {
        val context = fragment.requireContext()
        val networkMonitor = NetworkMonitor(context)
        // distinctUntilChanged drops repeated states, so isConnected is only written when the
        // state actually changes.
        val states = FlowOperators.distinctUntilChanged(
            FlowOperators.callbackFlow(ObserveConnectivityCoroutine(networkMonitor, null))
        )
        FlowOperators.collectLatest(states) { state: NetworkState ->
            when (state) {
                NetworkState.Online -> fragment.isConnected.value = true
                NetworkState.Offline -> fragment.isConnected.value = false
                NetworkState.Unavailable -> fragment.isConnected.value = false
                // Unknown leaves the last value in place instead of reporting offline.
                NetworkState.Unknown -> {}
            }
        }
    }

}

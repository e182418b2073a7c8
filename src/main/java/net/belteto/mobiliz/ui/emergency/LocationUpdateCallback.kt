/*
 * Listens for a single location: the first update that carries a location stores it on the
 * fragment, unregisters this callback from the fused client and refreshes the fragment's state.
 * Updates without a location are ignored, and updates keep coming until one arrives.
 */
package net.belteto.mobiliz.ui.emergency

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationUpdateCallback : LocationCallback {
    private var fragment: EmergencyFragment?;
    constructor(fragment: EmergencyFragment) {
        this.fragment = fragment
    }

    override fun onLocationResult(locationResult: LocationResult) {
        var location = locationResult.lastLocation

        if (location == null) {
            return;
        }

        fragment?.location = locationResult.lastLocation;

        fragment?.fusedLocationClient!!.removeLocationUpdates(this)

        fragment?.refreshState()
    }
}

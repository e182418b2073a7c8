/*
 * Sends the user to the system location settings when a dialog button is pressed, but only while
 * the GPS provider is off; if GPS is already on, pressing the button does nothing.
 */
package net.belteto.mobiliz.ui.emergency

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.afollestad.materialdialogs.MaterialDialog

class GpsSettingsLauncher : Function1<MaterialDialog, Unit> {

    private var fragment: EmergencyFragment?;

    constructor(fragment: EmergencyFragment) {
        this.fragment = fragment
    }

    override fun invoke(p1: MaterialDialog) {
        val locationManager = fragment?.requireContext()?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The check runs when the button is pressed, so GPS turned on after the dialog appeared is
        // taken into account.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            fragment?.settingsLauncher?.launch(intent)
        }
    }

}

/*
 * Opens the system settings details page for this app when a dialog button is pressed. The page is
 * chosen by a "package" URI built from the hosting activity's package name, and it starts in its
 * own task.
 */
package net.belteto.mobiliz.ui.emergency

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.afollestad.materialdialogs.MaterialDialog

class AppSettingsLauncher : Function1<MaterialDialog, Unit> {
    private var fragment: EmergencyFragment?;
    constructor(fragment: EmergencyFragment) {
        this.fragment = fragment
    }

    override fun invoke(p1: MaterialDialog) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            data = Uri.fromParts("package", fragment?.activity?.packageName, null)
        }
        fragment?.startActivity(intent)
    }
}

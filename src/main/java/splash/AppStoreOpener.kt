/*
 * Opens this app's listing in an app store, chosen by the stored service type. Type 0 first tries
 * a market: URI. If no activity handles it, it opens the Play Store web page with the same package
 * ID. Every other type tries an appmarket: URI and shows a short toast if nothing can open it.
 */
package splash

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import net.belteto.mobiliz.ui.splash.SplashActivity
import prefs.AppPreferences

class AppStoreOpener(val splashActivity: SplashActivity) : () -> Unit {
    override fun invoke() {
        // Any nonzero service type, not only 1, takes the appmarket branch.
        if (AppPreferences.getServiceType() == 0) {
            try {
                splashActivity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + splashActivity.packageName)
                    )
                )
            } catch (e: ActivityNotFoundException) {
                // Reached only when no activity handles the market: URI; the same package ID is
                // then sent as an https address.
                splashActivity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=" +
                                    splashActivity.packageName
                        )
                    )
                )
            }
        } else {
            val appPackageName = splashActivity.packageName
            val url = "appmarket://details?id=$appPackageName"

            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // Assigning flags replaces any flags already on the intent, leaving only NEW_TASK.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                splashActivity.startActivity(intent)
            } catch (anfe: ActivityNotFoundException) {
                //no Huawei AppGallery on user device.
                Toast.makeText(splashActivity, "Huawei AppGallery not found!", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }
}

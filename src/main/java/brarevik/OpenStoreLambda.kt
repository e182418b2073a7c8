/*
 * Zero-argument callback that, for action type 0, opens the app's store listing from a
 * HomeActivity, choosing the store by the saved service type; any other action type does nothing.
 */
package brarevik

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.base.ViewModelActivity
import kotlin.jvm.internal.Lambda
import net.belteto.mobiliz.ui.home.HomeActivity
import net.belteto.mobiliz.ui.home.HomeViewModel

class OpenStoreLambda(
    private val owner: ViewModelActivity<*, *>,
    private val actionType: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (actionType) {
            // The owner is cast to HomeActivity here, so action type 0 with any other activity
            // throws ClassCastException.
            0 -> (owner as HomeActivity).openStore()
            else -> Unit
        }
    }

    private fun HomeActivity.openStore() {
        val pref = (viewModel as HomeViewModel).appPrefs
        val serviceType = pref.serviceType
        // 0: Google Play, otherwise Huawei AppGallery
        if (serviceType == 0) {
            try {
                val uri = Uri.parse("market://details?id=" + packageName)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                // Used only when no installed app handles the market scheme; both links open the
                // same package id.
                val uri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            // The activity finishes after either Play link is launched, while the other store
            // branch leaves it open.
            finish()
        } else {
            val marketUri = "appmarket://details?id=$packageName"
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(marketUri))
                // FLAG_ACTIVITY_NEW_TASK
                intent.flags = 268435456
                startActivity(intent)
            } catch (e: android.content.ActivityNotFoundException) {
                Toast.makeText(this, "Huawei AppGallery not found!", Toast.LENGTH_SHORT).show()
            }
        }
    }
}

/*
 * Serves as a shared click listener whose id chooses between dialing a phone number from the
 * discount detail screen and opening the non-corporate detail of a preference. The data and
 * adapter arguments are cast according to the id, so their types must match it, or the click
 * throws ClassCastException.
 */
package app.discountdetail.nav

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.findNavController
import app.preferences.PreferencesToNormalChoiceDirections as ActionPreferencesToPreferenceNonCorporateDetail
import net.belteto.mobiliz.data.model.PreferenceItem
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail.CorporateDiscountDetailFragment
import net.belteto.mobiliz.ui.home.fragment.preferences.PreferencesAdapterCallback

// id 0 dials the phone number of a discount entry, any other id opens the detail of an active preference
class PhoneOrPreferenceClickListener(private val id: Int, private val data: Any?, private val adapter: Any?) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                val pair = data as Map.Entry<*, *>
                val fragment = adapter as CorporateDiscountDetailFragment
                // ACTION_DIAL opens the dialer with the number filled in rather than placing the
                // call, so no call permission is needed.
                val intent = Intent(Intent.ACTION_DIAL)
                // The entry's value is inserted into the tel: URI unchanged, so a null value gives
                // "tel:null".
                intent.data = Uri.parse("tel:${pair.value}")
                fragment.startActivity(intent)
            }
            else -> {
                val callback = data as PreferencesAdapterCallback
                val model = adapter as PreferenceItem
                when {
                    // Items that are inactive, or whose status is null, ignore the click.
                    model.status?.active == true -> {
                        val fragment = callback.fragment
                        // The shared view model is filled in before navigating. A null id becomes
                        // 0 both here and in the navigation arguments, and a null title becomes
                        // the text "null" here.
                        fragment.sharedViewModel.selectedIndex = model.id ?: 0
                        fragment.sharedViewModel.text = model.title.toString()
                        fragment.sharedViewModel.count = 1
                        fragment.findNavController().navigate(ActionPreferencesToPreferenceNonCorporateDetail(model.id
                                ?: 0, model.title))
                    }
                }
            }
        }
    }
}

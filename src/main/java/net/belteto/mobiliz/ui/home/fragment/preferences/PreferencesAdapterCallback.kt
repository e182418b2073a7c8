package net.belteto.mobiliz.ui.home.fragment.preferences

import app.discountdetail.nav.PhoneOrPreferenceClickListener
import net.belteto.mobiliz.data.model.PreferenceItem

/**
 * Adapter callback
 *
 */
class PreferencesAdapterCallback(
    val fragment: MyPreferencesFragment
) {
    // A tapped row opens the questionnaire of an active preference (the listener's preference kind).
    fun onPreferenceClicked(item: PreferenceItem) {
        PhoneOrPreferenceClickListener(1, this, item).onClick(null)
    }
}

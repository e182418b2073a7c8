package net.belteto.mobiliz.ui.home.fragment.preferences

/**
 * Adapter callback
 *
 */
class PreferencesAdapterCallback(
    private val fragment: MyPreferencesFragment
) {
}

/*
 * Used as a dialog callback function. It navigates from the normal preference choice screen to my
 * preferences through a fixed action id, and ActionOnlyNavDirections carries no arguments.
 */
package app.ui.listeners

import net.belteto.mobiliz.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import net.belteto.mobiliz.ui.home.fragment.preferences.preferenceChoice.NormalPreferenceChoiceFragment
import com.afollestad.materialdialogs.MaterialDialog as AlertBuilder

/**
 * Dismisses the dialog, then navigates away from [fragment].
 */
class NavigateAfterDismiss(val fragment: NormalPreferenceChoiceFragment) : (AlertBuilder) -> Unit {

    override fun invoke(alert: AlertBuilder) {
        alert.dismiss()
        // The dialog is dismissed first. findNavController throws IllegalStateException if the
        // fragment is not hosted by a NavHostFragment.
        fragment.findNavController().navigate(
            ActionOnlyNavDirections(R.id.action_normalPreferenceChoiceFragment_to_myPreferencesFragment)
        )
    }
}

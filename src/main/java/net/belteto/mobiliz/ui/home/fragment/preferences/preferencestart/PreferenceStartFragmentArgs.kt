/*
 * Reads the start screen's two navigation arguments from a Bundle, using 0 for any key that its
 * check does not find.
 */
package net.belteto.mobiliz.ui.home.fragment.preferences.preferencestart

import android.os.Bundle

import androidx.navigation.NavArgs

import app.util.parcel.ParcelAndBundleHelper

data class PreferenceStartFragmentArgs(
    val preferenceId: Int = 0,
    val finalDirectionPage: Int = 0
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreferenceStartFragmentArgs {
            // The presence of preferenceId is checked through ParcelAndBundleHelper, while
            // finalDirectionPage uses a plain containsKey.
            val preferenceId = if (ParcelAndBundleHelper.containsKeyFor(
                    bundle, "bundle", PreferenceStartFragmentArgs::class.java, "preferenceId"
                )
            ) bundle.getInt("preferenceId") else 0
            val finalDirectionPage =
                if (bundle.containsKey("finalDirectionPage")) bundle.getInt("finalDirectionPage") else 0
            return PreferenceStartFragmentArgs(
                preferenceId, finalDirectionPage
            )
        }
    }
}

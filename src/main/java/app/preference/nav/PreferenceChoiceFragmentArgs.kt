/*
 * Holds the arguments of the preference choice screen and rebuilds them from a navigation Bundle,
 * with the active insurance id optional.
 */
package app.preference.nav

import android.os.Bundle
import androidx.navigation.NavArgs
import app.util.parcel.ParcelAndBundleHelper

data class PreferenceChoiceFragmentArgs(
    val activeInsuranceId: String? = null

) : NavArgs {
    /**
     * With no id this prints "PreferenceChoiceFragmentArgs(activeInsuranceId=null)".
     */
    override fun toString(): String {
        return "PreferenceChoiceFragmentArgs(" +
          "activeInsuranceId=" + activeInsuranceId +
          ")"
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle)
            = PreferenceChoiceFragmentArgs(
              activeInsuranceId = if (ParcelAndBundleHelper.containsKeyFor(bundle, "bundle", PreferenceChoiceFragmentArgs::class.java, "activeInsuranceId")) {
                bundle.getString("activeInsuranceId")
              } else {
                null
              }
          )

    }
}

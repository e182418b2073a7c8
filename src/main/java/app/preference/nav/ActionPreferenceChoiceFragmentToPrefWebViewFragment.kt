/*
 * Navigation action from the preference choice screen to the preference web view screen, packing
 * the optional title and url and the required insurance preference into the argument Bundle.
 */
package app.preference.nav

import net.belteto.mobiliz.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import net.belteto.mobiliz.data.model.data.GetInsurancePreference

data class ActionPreferenceChoiceFragmentToPrefWebViewFragment(
    val tittle: String? = null,
    val url: String? = null,
    val insuranceResponse: GetInsurancePreference
) : NavDirections {
    /**
     * The keys written below, including the spelling "tittle", are the names the destination reads
     * its arguments by.
     */
    override val actionId: Int get() = R.id.action_preferenceChoiceFragment_to_prefWebViewFragment
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("tittle", this.tittle)
        result.putString("url", this.url)
        // Parcelable is checked before Serializable, so a type implementing both is stored as a
        // Parcelable. Since the check is on the class, the same branch is taken on every call.
        if (Parcelable::class.java.isAssignableFrom(GetInsurancePreference::class.java)) {
            result.putParcelable("insuranceResponse", this.insuranceResponse as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GetInsurancePreference::class.java)) {
            result.putSerializable("insuranceResponse",
                    this.insuranceResponse as Serializable)
        } else {
            // Thrown each time arguments is read, not when the action is built.
            throw UnsupportedOperationException(GetInsurancePreference::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}

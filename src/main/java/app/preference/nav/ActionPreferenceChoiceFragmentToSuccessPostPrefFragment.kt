/*
 * Navigation action from the preference choice screen to the success screen that follows posting
 * preferences, carrying the insurance preference as its single argument.
 */
package app.preference.nav

import net.belteto.mobiliz.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import net.belteto.mobiliz.data.model.data.GetInsurancePreference

data class ActionPreferenceChoiceFragmentToSuccessPostPrefFragment(
    val insuranceResponse: GetInsurancePreference
) : NavDirections {
    override val actionId: Int get() = R.id.action_preferenceChoiceFragment_to_successPostPrefFragment
    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // The storage form is chosen from the class: Parcelable wins over Serializable, and a
        // class implementing neither throws on each read of arguments.
        if (Parcelable::class.java.isAssignableFrom(GetInsurancePreference::class.java)) {
            result.putParcelable("insuranceResponse", this.insuranceResponse as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GetInsurancePreference::class.java)) {
            result.putSerializable("insuranceResponse",
                    this.insuranceResponse as Serializable)
        } else {
            throw UnsupportedOperationException(GetInsurancePreference::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}

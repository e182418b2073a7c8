/*
 * Describes navigation from the normal preference choice screen to the success screen with one
 * GetInsurancePreference under the key "insuranceResponse". Equality and the hash code depend only
 * on insurance, so two instances holding equal insurance values compare equal.
 */
package app.ui.listeners

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.data.GetInsurancePreference

class ToSuccessPostPrefDirections(val insurance: GetInsurancePreference) : NavDirections {

    override val actionId: Int get() {
        return R.id.action_normalPreferenceChoiceFragment_to_successPostPrefFragment
    }

    /**
     * A new Bundle is built on every read of arguments.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        // The test is made on the declared class, not on the runtime instance. Parcelable wins
        // when a type implements both interfaces.
        val assignable = Parcelable::class.java.isAssignableFrom(GetInsurancePreference::class.java)
        if (assignable) {
            bundle.putParcelable("insuranceResponse", insurance as Parcelable)
        } else {
            val assignable2 = Serializable::class.java.isAssignableFrom(GetInsurancePreference::class.java)
            if (assignable2) {
                bundle.putSerializable("insuranceResponse", insurance as Serializable)
            } else {
                // The exception is raised only when arguments is read, not when the directions are
                // created.
                throw UnsupportedOperationException(GetInsurancePreference::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ToSuccessPostPrefDirections &&
                insurance == other.insurance
    }

    override fun hashCode(): Int {
        return insurance.hashCode()
    }

    /**
     * The text names the generated action and shows insurance under its argument key.
     */
    override fun toString(): String {
        return "ActionNormalPreferenceChoiceFragmentToSuccessPostPrefFragment(insuranceResponse=$insurance)"
    }
}

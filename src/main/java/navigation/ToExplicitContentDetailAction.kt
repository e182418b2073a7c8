package navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import net.belteto.mobiliz.R

/**
 * Consent list → consent text, with the agreement id under "consetsId" (the key the detail's view
 * model reads).
 */
data class ToExplicitContentDetailAction(val consetsId: Int = 0) : NavDirections {
    override val actionId: Int get() = R.id.action_explicitConsentFragment_to_explicitContentDetailFragment
    override val arguments: Bundle get() = Bundle().apply { putInt("consetsId", consetsId) }
}

package app.discountlist.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import net.belteto.mobiliz.R

/** From the sustainability list to one report; the keys are the ones the detail's view model reads. */
data class SustainabilityDetailAction(
    val corporateDiscountName: String,
    val corporateDiscountId: Int
) : NavDirections {
    override val actionId: Int = R.id.action_sustainabilityListFragment_to_sustainabilityDetailFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("corporateDiscountId", corporateDiscountId)
            putString("corporateDiscountName", corporateDiscountName)
        }
}

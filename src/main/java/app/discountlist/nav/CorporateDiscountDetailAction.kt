package app.discountlist.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import net.belteto.mobiliz.R

/** From the discount list to one discount; the keys are the ones the detail's view model reads. */
data class CorporateDiscountDetailAction(
    val corporateDiscountId: Int,
    val corporateDiscountName: String
) : NavDirections {
    override val actionId: Int = R.id.action_corporateDiscountListFragment_to_corporateDiscountDetailFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("corporateDiscountId", corporateDiscountId)
            putString("corporateDiscountName", corporateDiscountName)
        }
}

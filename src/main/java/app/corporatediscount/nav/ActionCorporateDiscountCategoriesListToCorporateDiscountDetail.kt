package app.corporatediscount.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import net.belteto.mobiliz.R

/**
 * From a discount category to the discounts of that category; the keys are the ones
 * CorporateDiscountArgs reads.
 */
data class ActionCorporateDiscountCategoriesListToCorporateDiscountDetail(
    val corporateDiscountId: Int,
    val corporateDiscountName: String
) : NavDirections {
    override val actionId: Int = R.id.action_corporateDiscountCategoriesListFragment_to_corporateDiscountListFragment
    override val arguments: Bundle
        get() = Bundle().apply {
            putInt("corporateDiscountId", corporateDiscountId)
            putString("corporateDiscountName", corporateDiscountName)
        }
}

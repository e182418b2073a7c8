/*
 * Navigation action from the sustainability category list to the sustainability list. It passes a
 * corporate discount id and name.
 */
package app.sustainability.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import net.belteto.mobiliz.R

data class SustainabilityCategoriesDirection(
  val corporateDiscountName: String,
  val corporateDiscountId: Int
) : NavDirections {

  override val actionId: Int = R.id.action_sustainabilityCategoriesListFragment_to_sustainabilityListFragment

  override val arguments: Bundle
    get() {
      val bundle = Bundle()
      bundle.putInt("corporateDiscountId", corporateDiscountId)
      bundle.putString("corporateDiscountName", corporateDiscountName)
      return bundle
    }

  /**
   * Example: name "Eco" and id 3 give
   * "ActionSustainabilityCategoriesListFragmentToSustainabilityListFragment(corporateDiscountName=Eco,
   * corporateDiscountId=3)".
   */
  override fun toString(): String =
    "ActionSustainabilityCategoriesListFragmentToSustainabilityListFragment(corporateDiscountName=" + corporateDiscountName +
      ", corporateDiscountId=" + corporateDiscountId + ")"
}

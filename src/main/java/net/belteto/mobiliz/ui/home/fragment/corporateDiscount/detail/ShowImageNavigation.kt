/*
 * Opens the photo detail screen for the item shown in a detail fragment, passing the image view as
 * a shared element tagged "image". It is a no-argument function object, so it can be stored and
 * invoked later as a click action.
 */
package net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail

import androidx.navigation.NavDestination
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import app.databinding.CorporateDiscountDetailBinding
import app.discountdetail.nav.ActionCorporateDiscountDetailToPhotoDetail

class ShowImageNavigation(private val fragment: SustainabilityDetailFragment):() -> Unit {
  override fun invoke() {
    // The binding is cast to the detail binding and then forced non-null, so invoking this while
    // the fragment has no binding throws.
    val binding = fragment.binding as CorporateDiscountDetailBinding?
    val extras: FragmentNavigator.Extras = FragmentNavigatorExtras(Pair(binding!!.image, "image"))

    // No action is built when the bound item or its image path is null, and in that case nothing
    // navigates.
    val photoViewAction: ActionCorporateDiscountDetailToPhotoDetail? = if(binding.item != null)
      binding.item!!.imageFilePath?.let { ActionCorporateDiscountDetailToPhotoDetail(it) }
    else
      null

    val controller = fragment.findNavController()
    val navDestination: NavDestination? = controller.currentDestination

    if (navDestination != null) {
        val currentDest = navDestination as? FragmentNavigator.Destination
        // Only navigate while this fragment is still the current destination
        if(currentDest != null && SustainabilityDetailFragment::class.java.name == currentDest.className) {
          if (photoViewAction != null) {
            controller.navigate(photoViewAction, extras)
          }
        }
    }
  }
}

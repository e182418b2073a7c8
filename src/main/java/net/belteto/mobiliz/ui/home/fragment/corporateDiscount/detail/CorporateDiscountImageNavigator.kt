/*
 * Opens the photo detail for the bound item's images, as a no-argument function that is handed to
 * the zoom touch listener and photo pager. It reads the fragment's binding when invoked, so it
 * acts on the last item set, and does nothing when that item or its imageFilePath is null.
 */
package net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail

import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import app.discountdetail.nav.ActionCorporateDiscountDetailToPhotoDetail

class CorporateDiscountImageNavigator(private val fragment: CorporateDiscountDetailFragment) : () -> Unit {
    override fun invoke() {
        val titleView = fragment.binding.image
        val detail = fragment.binding.item

        // Shares the image view with the photo detail screen
        val extras = FragmentNavigatorExtras(
            titleView to "image"
        )

        val action = detail?.imageFilePath?.let {
            ActionCorporateDiscountDetailToPhotoDetail(
                it
            )
        }
        // Navigating only while CorporateDiscountDetailFragment is current stops a repeated touch
        // from trying the action again once the photo screen is showing.
        fragment.findNavController().let { navController ->
            if (navController.currentDestination is FragmentNavigator.Destination
                && CorporateDiscountDetailFragment::class.java
                    .name == (navController.currentDestination as FragmentNavigator.Destination)
                    .className) {
                action?.let { navController.navigate(it, extras) }
            }
        }
    }

}

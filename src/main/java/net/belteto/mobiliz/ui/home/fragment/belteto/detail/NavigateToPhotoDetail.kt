/*
 * Acts as a no-argument callback, passed to PhotoPagerAdapter by NewsDetailFragment, that opens
 * the photo detail screen with the bound news item's image URL and animates the fragment's pager
 * as the shared element named "image".
 */
package net.belteto.mobiliz.ui.home.fragment.belteto.detail

import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.navigation.fragment.findNavController
import newsdetail.ToPhotoDetail

class NavigateToPhotoDetail(
    val fragment: NewsDetailFragment
) : () -> Unit {
    override fun invoke() {
        val navExtras = FragmentNavigatorExtras(
            fragment.binding.pager to "image"
        )
        // Null when no news is bound or it has no imageUrl, and the check below then skips
        // navigation.
        val direction = fragment.binding.mNews
            ?.imageUrl
            ?.let { ToPhotoDetail(it) }
        val navController = fragment.findNavController()
        val currentNavigationFragment = navController.currentDestination as? FragmentNavigator.Destination
        // Navigate only while the news detail screen is the current destination
        if (currentNavigationFragment?.className == NewsDetailFragment::class.java.name && direction != null)
            navController.navigate(direction, navExtras)
    }
}

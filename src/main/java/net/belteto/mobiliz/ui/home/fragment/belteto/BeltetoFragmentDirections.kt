package net.belteto.mobiliz.ui.home.fragment.belteto

import androidx.navigation.NavDirections
import app.belteto.nav.DaldaZoListDirections
import app.belteto.nav.NewsDetailDirections

/** The home feed's actions the feed and its app links take (the classes in app.belteto.nav). */
object BeltetoFragmentDirections {
    fun actionBeltetoFragmentToNewsDetailFragment(newsId: Int): NavDirections = NewsDetailDirections(newsId)
    fun actionBeltetoFragmentToDaldaZoListFragment(typeId: Int): NavDirections = DaldaZoListDirections(typeId)
}

/*
 * Reads sustainability reports from the More tab: a category opens its list of reports, and a
 * report opens its detail. openCategory goes to the categories list, taps a row and waits for the
 * expected number of reports. The detail's contact phone, link and document are then checked
 * through the started intents and the web view shadow. Finally, a report without a link is checked
 * for a hidden link row.
 */
package net.belteto.mobiliz.discounts

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ContactItemBinding
import net.belteto.mobiliz.R
import net.belteto.mobiliz.more.HomeRobot
import net.belteto.mobiliz.network.StubServer
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail.SustainabilityDetailFragment
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.list.SustainabilityListFragment
import net.belteto.mobiliz.ui.home.fragment.sustainability.categoriesList.SustainabilityCategoriesListFragment
import net.belteto.mobiliz.ui.home.fragment.webview.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Sustainability reports: categories, a category's reports, a report's detail (with or without a link). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SustainabilityTest {

    @get:Rule
    val server = StubServer()

    /**
     * Returns the category's report list once it holds exactly the given number of rows. The
     * categories screenshot is taken only for position 0, so it is not taken twice.
     */
    private fun HomeRobot.openCategory(position: Int, reports: Int): SustainabilityListFragment {
        goTo(R.id.sustainabilityCategoriesListFragment)
        val categories = (fragment as SustainabilityCategoriesListFragment).binding.recyclerView
        waitFor("the categories") { categories.adapter?.itemCount == 2 }
        if (position == 0) screenshot("SustainabilityCategoriesListFragment")
        clickRow(categories, position)
        goTo(R.id.sustainabilityListFragment)
        val list = fragment as SustainabilityListFragment
        waitFor("$reports reports") { list.binding.recyclerView.adapter?.itemCount == reports }
        return list
    }

    @Test
    fun readReportsOfTwoCategories() {
        // The More tab's sustainability row leads here
        val home = HomeRobot()
        home.closeAnnouncement()
        home.openMore("sustainability")

        // Energy (two reports): the solar report calls its contact, opens its site and its document
        val energy = home.openCategory(0, 2)
        home.screenshot("SustainabilityListFragment")
        // Row 1 of the energy list is the solar report.
        home.clickRow(energy.binding.recyclerView, 1)
        home.goTo(R.id.sustainabilityDetailFragment)
        val detail = home.fragment as SustainabilityDetailFragment
        home.waitFor("the report") { detail.binding.item != null }
        home.screenshot("SustainabilityDetailFragment")
        DataBindingUtil.getBinding<ContactItemBinding>(detail.binding.container.getChildAt(0))!!.subtitleText.performClick()
        assertEquals("tel:+90 212 555 0301", shadowOf(home.activity).nextStartedActivity.data.toString())
        detail.binding.subtitleText.performClick()
        val browse = shadowOf(home.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browse.action)
        assertEquals("https://example.com/solar", browse.data.toString())
        detail.binding.titleText.performClick()
        home.goTo(R.id.webViewFragment)
        // The document's address is percent-encoded inside the embedded viewer URL.
        assertEquals("https://docs.google.com/gview?embedded=true&url=http%3A%2F%2F127.0.0.1%2Fdocs%2Fsolar.pdf",
            shadowOf((home.fragment as WebViewFragment).binding.webView).lastLoadedUrl)

        // Water has one report, without a link: the link stays hidden
        repeat(3) { home.activity.onBackPressedDispatcher.onBackPressed() }
        // The three backs just before this popped the web view, the detail and the report list,
        // leaving the categories for openCategory.
        val water = home.openCategory(1, 1)
        home.clickRow(water.binding.recyclerView, 0)
        home.goTo(R.id.sustainabilityDetailFragment)
        val report = home.fragment as SustainabilityDetailFragment
        // Waiting on the title rather than on any item makes sure the water report's data is
        // bound.
        home.waitFor("the water report") { report.binding.item?.title == "Water use report" }
        // With no link the subtitle is GONE, not merely empty.
        assertEquals(View.GONE, report.binding.subtitleText.visibility)
    }
}

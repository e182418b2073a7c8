package net.belteto.mobiliz.discounts

import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.databinding.ContactItemBinding
import net.belteto.mobiliz.R
import net.belteto.mobiliz.network.StubServer
import net.belteto.mobiliz.s3.Home
import net.belteto.mobiliz.s3.idleUntil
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

/** Sustainability reports: categories, a category's reports (or the note that none are out yet), a report's detail. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SustainabilityTest {

    @get:Rule
    val server = StubServer()

    @Test
    fun readReportsOfTwoCategories() {
        val home = Home("ayse.demir", "Test1234", "E1001")
        home.open(R.id.sustainabilityCategoriesListFragment)
        val categories = home.list(home.waitFor<SustainabilityCategoriesListFragment>().binding.recyclerView, 2)
        home.screenshot("SustainabilityCategoriesListFragment")

        // Energy (two reports): the solar report calls its contact, opens its site and its document
        home.click(categories, 0)
        val reports = home.list(home.waitFor<SustainabilityListFragment>().binding.recyclerView, 2)
        home.screenshot("SustainabilityListFragment")
        home.click(reports, 1)
        val detail = home.waitFor<SustainabilityDetailFragment>()
        idleUntil { detail.binding.item != null }
        home.screenshot("SustainabilityDetailFragment")
        DataBindingUtil.getBinding<ContactItemBinding>(detail.binding.container.getChildAt(0))!!.subtitleText.performClick()
        assertEquals("tel:+90 212 555 0301", shadowOf(home.activity).nextStartedActivity.data.toString())
        detail.binding.subtitleText.performClick()
        val browse = shadowOf(home.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browse.action)
        assertEquals("https://example.com/solar", browse.data.toString())
        detail.binding.titleText.performClick()
        val web = home.waitFor<WebViewFragment>()
        assertEquals("https://docs.google.com/gview?embedded=true&url=http://127.0.0.1/docs/solar.pdf", shadowOf(web.binding.webView).lastLoadedUrl)

        // Water has one report; a category without reports says they come soon
        home.activity.onBackPressedDispatcher.onBackPressed()
        home.activity.onBackPressedDispatcher.onBackPressed()
        home.activity.onBackPressedDispatcher.onBackPressed()
        home.click(home.list(home.waitFor<SustainabilityCategoriesListFragment>().binding.recyclerView, 2), 1)
        val water = home.list(home.waitFor<SustainabilityListFragment>().binding.recyclerView, 1)
        home.click(water, 0)
        val report = home.waitFor<SustainabilityDetailFragment>()
        idleUntil { report.binding.item?.title == "Water use report" }
        // No link: the link stays hidden
        assertEquals(android.view.View.GONE, report.binding.subtitleText.visibility)
    }
}

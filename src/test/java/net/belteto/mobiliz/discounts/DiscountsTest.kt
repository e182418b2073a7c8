package net.belteto.mobiliz.discounts

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.findNavController
import app.databinding.DiscountCodeDialogBinding
import net.belteto.mobiliz.R
import net.belteto.mobiliz.network.StubServer
import net.belteto.mobiliz.s3.Home
import net.belteto.mobiliz.s3.idleUntil
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.categoriesList.CorporateDiscountCategoriesListFragment
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail.CorporateDiscountDetailFragment
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail.SustainabilityDetailFragment
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.list.CorporateDiscountListFragment
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.list.SustainabilityListFragment
import net.belteto.mobiliz.ui.home.fragment.sustainability.categoriesList.SustainabilityCategoriesListFragment
import net.belteto.mobiliz.ui.home.fragment.webview.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Corporate discounts and sustainability reports: categories, list, detail and what the detail offers. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DiscountsTest {

    @get:Rule
    val server = StubServer()

    @Test
    fun takeTheCodesOfTwoDiscountsAndCallTheirContact() {
        val home = Home("ayse.demir", "Test1234", "E1001")
        home.open(R.id.corporateDiscountCategoriesListFragment)
        val categories = home.list(home.waitFor<CorporateDiscountCategoriesListFragment>().binding.recyclerView, 2)
        home.screenshot("CorporateDiscountCategoriesListFragment")
        home.click(categories, 0)

        val discounts = home.list(home.waitFor<CorporateDiscountListFragment>().binding.recyclerView, 2)
        home.screenshot("CorporateDiscountListFragment")
        for ((position, code) in listOf(0 to "GYM20", 1 to "POOL15")) {
            home.click(discounts, position)
            val detail = home.waitFor<CorporateDiscountDetailFragment>()
            idleUntil { detail.binding.item != null }
            detail.binding.actionButton.performClick()
            fun codeDialog() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.discountCodeText) != null }
            idleUntil { codeDialog() != null }
            val dialog = codeDialog()!!
            assertEquals(code, dialog.findViewById<android.widget.TextView>(R.id.discountCodeText).text.toString())
            // The code is shown on the button, which takes no second tap
            assertEquals(code, detail.binding.actionButton.text.toString())
            assertFalse(detail.binding.actionButton.isEnabled)
            dialog.dismiss()
            if (position == 1) {
                home.screenshot("CorporateDiscountDetailFragment")
                // A contact's phone opens the dialer, the link the browser, the document the web view
                androidx.databinding.DataBindingUtil.getBinding<app.databinding.ContactItemBinding>(detail.binding.container.getChildAt(0))!!
                    .subtitleText.performClick()
                val dial = shadowOf(home.activity).nextStartedActivity
                assertEquals(Intent.ACTION_DIAL, dial.action)
                assertEquals("tel:+90 212 555 0101", dial.data.toString())
                detail.binding.subtitleText.performClick()
                assertEquals("http://www.example.com/pool", shadowOf(home.activity).nextStartedActivity.data.toString())
                detail.binding.titleText.performClick()
                val web = home.waitFor<WebViewFragment>()
                assertEquals("https://docs.google.com/gview?embedded=true&url=http://127.0.0.1/docs/pool.pdf",
                    shadowOf(web.binding.webView).lastLoadedUrl)
                home.screenshot("WebViewFragment")
                home.activity.onBackPressedDispatcher.onBackPressed()
                home.waitFor<CorporateDiscountDetailFragment>()
            }
            home.activity.onBackPressedDispatcher.onBackPressed()
            home.waitFor<CorporateDiscountListFragment>()
        }
    }
}

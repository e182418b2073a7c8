/*
 * Opens corporate discounts two ways and takes a discount's code each time. The first path calls
 * the messaging service's onMessageReceived directly and reads the posted notification from the
 * NotificationManager shadow. It then starts HomeRobot with that notification's saved intent, as a
 * tap would. The detail's phone, link and document actions are checked through the activity's
 * started intents and the web view shadow. The second path goes through More, the categories and a
 * category's list. takeCode does the shared part: it opens the detail, presses the code button,
 * and checks the code dialog and the spent button.
 */
package net.belteto.mobiliz.discounts

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.ContactItemBinding
import com.google.firebase.messaging.RemoteMessage
import net.belteto.mobiliz.R
import net.belteto.mobiliz.more.HomeRobot
import net.belteto.mobiliz.network.StubServer
import net.belteto.mobiliz.service.MyFirebaseMessagingService
import net.belteto.mobiliz.start.Screens
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.categoriesList.CorporateDiscountCategoriesListFragment
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail.CorporateDiscountDetailFragment
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.list.CorporateDiscountListFragment
import net.belteto.mobiliz.ui.home.fragment.webview.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Corporate discounts, from a push and from More: categories, list, detail and what the detail offers. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DiscountsTest {

    @get:Rule
    val server = StubServer()

    /** The detail's code button shows the discount's code, on the button too, which then takes no second tap. */
    private fun HomeRobot.takeCode(code: String): CorporateDiscountDetailFragment {
        goTo(R.id.corporateDiscountDetailFragment)
        val detail = fragment as CorporateDiscountDetailFragment
        waitFor("the discount") { detail.binding.item != null }
        val shown = ShadowDialog.getShownDialogs().size
        detail.binding.actionButton.performClick()
        fun codeDialog() = ShadowDialog.getShownDialogs().drop(shown).lastOrNull { it.isShowing && it.findViewById<View>(R.id.discountCodeText) != null }
        waitFor("the code") { codeDialog() != null }
        assertEquals(code, codeDialog()!!.findViewById<TextView>(R.id.discountCodeText).text.toString())
        assertEquals(code, detail.binding.actionButton.text.toString())
        assertFalse(detail.binding.actionButton.isEnabled)
        codeDialog()!!.dismiss()
        return detail
    }

    @Test
    fun takeTheCodesOfTwoDiscountsAndCallTheirContact() {
        // A push names the pool discount: tapped, it logs in and opens the discount
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("title", "New discount"); putString("body", "Swimming pool 15% off")
            putString("type", "corporatediscounts"); putString("id", "62")
        }))
        val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        Screens.waitFor("the system notification") { manager.allNotifications.isNotEmpty() }
        // savedIntent is the Intent held inside the notification's PendingIntent.
        val home = HomeRobot(start = shadowOf(manager.allNotifications.single().contentIntent).savedIntent)
        val detail = home.takeCode("POOL15")
        home.screenshot("CorporateDiscountDetailFragment")
        // A contact's phone opens the dialer, the link the browser, the document the web view
        DataBindingUtil.getBinding<ContactItemBinding>(detail.binding.container.getChildAt(0))!!.subtitleText.performClick()
        val dial = shadowOf(home.activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The number comes from the first contact row in the container, and the tel: Uri keeps it
        // as served, spaces included.
        assertEquals("tel:+90 212 555 0101", dial.data.toString())
        detail.binding.subtitleText.performClick()
        assertEquals("http://www.example.com/pool", shadowOf(home.activity).nextStartedActivity.data.toString())
        detail.binding.titleText.performClick()
        home.goTo(R.id.webViewFragment)
        // The document's address is percent-encoded as the url parameter of the embedded viewer.
        assertEquals("https://docs.google.com/gview?embedded=true&url=http%3A%2F%2F127.0.0.1%2Fdocs%2Fpool.pdf",
            shadowOf((home.fragment as WebViewFragment).binding.webView).lastLoadedUrl)
        home.screenshot("WebViewFragment")
        // Back from the web view returns to the detail, so the toolbar's own back button can be
        // tried there.
        home.activity.onBackPressedDispatcher.onBackPressed()
        home.goTo(R.id.corporateDiscountDetailFragment)
        // The toolbar's back button leaves the detail
        home.activity.toolbarBinding!!.backButton.performClick()
        // This is polled, since the navigation completes after the click.
        home.waitFor("the detail to close") { home.fragment !is CorporateDiscountDetailFragment }

        // More → Corporate discounts → Sports → the gym discount
        home.openMore("Corporate Discount")
        home.goTo(R.id.corporateDiscountCategoriesListFragment)
        val categories = (home.fragment as CorporateDiscountCategoriesListFragment).binding.recyclerView
        // Two categories are expected, and row 0 is the sports one.
        home.waitFor("the categories") { categories.adapter?.itemCount == 2 }
        home.screenshot("CorporateDiscountCategoriesListFragment")
        home.clickRow(categories, 0)
        home.goTo(R.id.corporateDiscountListFragment)
        val discounts = (home.fragment as CorporateDiscountListFragment).binding.recyclerView
        // The ?: 0 keeps the wait going while the adapter is not yet set.
        home.waitFor("the discounts") { (discounts.adapter?.itemCount ?: 0) == 2 }
        home.screenshot("CorporateDiscountListFragment")
        home.clickRow(discounts, 0)
        home.takeCode("GYM20")
    }
}

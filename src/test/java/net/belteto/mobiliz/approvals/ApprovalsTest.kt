package net.belteto.mobiliz.approvals

import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.belteto.mobiliz.R
import net.belteto.mobiliz.network.StubServer
import net.belteto.mobiliz.s3.Home
import net.belteto.mobiliz.s3.idleUntil
import net.belteto.mobiliz.ui.home.fragment.confirm.ConfirmFragment
import net.belteto.mobiliz.ui.home.fragment.confirm.detailWebView.ConfirmDetailWebViewFragment
import net.belteto.mobiliz.ui.home.fragment.confirm.request.ConfirmRequestFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** Pending approvals: the Approvals tab, a company's requests, per-system errors, the EBA web view. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ApprovalsTest {

    @get:Rule
    val server = StubServer()

    @Test
    fun openTheRequestsOfTwoCompanies() {
        val home = Home("ayse.demir", "Test1234", "E1001")
        home.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.confirmFragment
        val companies = home.list(home.waitFor<ConfirmFragment>().binding.recyclerView, 2)
        home.screenshot("ConfirmFragment")

        // The second company answers with an error of one of its systems, shown in a dialog
        home.click(companies, 1)
        home.waitFor<ConfirmRequestFragment>()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val text = ShadowDialog.getLatestDialog().findViewById<TextView>(com.afollestad.materialdialogs.R.id.md_text_message).text
        assertEquals("The Logo system did not answer.\n", text.toString())
        ShadowDialog.getLatestDialog().dismiss()
        home.activity.onBackPressedDispatcher.onBackPressed()

        home.click(home.list(home.waitFor<ConfirmFragment>().binding.recyclerView, 2), 0)
        val requests = home.list(home.waitFor<ConfirmRequestFragment>().binding.recyclerView, 3)
        home.screenshot("ConfirmRequestFragment")
        // A request of the EBA system opens its page in the web view
        home.click(requests, 2)
        val web = home.waitFor<ConfirmDetailWebViewFragment>()
        idleUntil { shadowOf(web.binding.webView).lastLoadedUrl != null }
        assertTrue(shadowOf(web.binding.webView).lastLoadedUrl.endsWith("/eba/W102"))
        home.screenshot("ConfirmDetailWebViewFragment")
    }
}

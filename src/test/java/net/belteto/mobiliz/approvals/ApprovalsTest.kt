package net.belteto.mobiliz.approvals

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.confirm.history.ConfirmFormHistoryFragment
import app.databinding.ConfirmDetailBinding
import app.databinding.DialogConfirmSuccessFactorsLoginBinding
import app.databinding.FragmentConfirmDetailBinding
import app.databinding.ItemConfirmDetailFormHistoryBinding
import app.databinding.ItemConfirmRequestBinding
import app.dialog.ConfirmDetailRequestFormFragment
import com.afollestad.materialdialogs.MaterialDialog
import coroutines.support.PreferenceWriter
import net.belteto.mobiliz.ui.home.fragment.confirm.detail.ConfirmDetailFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import net.belteto.mobiliz.R
import net.belteto.mobiliz.network.StubServer
import net.belteto.mobiliz.s3.Home
import net.belteto.mobiliz.s3.idleUntil
import net.belteto.mobiliz.start.Screens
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

    private fun <T : ViewDataBinding> dialogBinding(): T {
        val dialog = ShadowDialog.getShownDialogs().last { it.isShowing && it !is MaterialDialog }
        return DataBindingUtil.getBinding<T>((dialog.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0))!!
    }

    /** A finger's touch (down, up) at the centre of a label the user sees, through the activity's window. */
    private fun touch(home: Home, label: View) {
        assertTrue(label.isShown && label.width > 0 && label.height > 0)
        val at = IntArray(2).also { label.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(time, time, action, at[0] + label.width / 2f, at[1] + label.height / 2f, 0)
            home.activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        idleUntil { true }
    }

    @Test
    fun approveARequestThroughSuccessFactorsAndRejectAnother() {
        val home = Home("ayse.demir", "Test1234")
        home.activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.confirmFragment
        home.click(home.list(home.waitFor<ConfirmFragment>().binding.recyclerView, 2), 0)
        home.click(home.list(home.waitFor<ConfirmRequestFragment>().binding.recyclerView, 3), 1)
        val detail = home.waitFor<ConfirmDetailFragment>()
        fun form() = detail.childFragmentManager.fragments.filterIsInstance<ConfirmDetailRequestFormFragment>().first()
        idleUntil { form().isResumed && form().binding.eventLayout1.visibility == View.VISIBLE }
        home.screenshot("ConfirmDetailFragment")

        // The header's detail button lists the header's labels with their values in a dialog; OK closes it
        val header = form().binding.let { listOf(it.headerLabel1, it.headerValue1, it.headerLabel2, it.headerValue2).map { v -> v.text.toString() } }
        touch(home, form().binding.headerDetailButton)
        val headerDialog = ShadowDialog.getLatestDialog()
        idleUntil { headerDialog.isShowing && Screens.texts(headerDialog.window!!.decorView).containsAll(header) }
        home.screenshot("ConfirmHeaderDialog", headerDialog.window!!.decorView)
        headerDialog.findViewById<View>(R.id.confirm).performClick()
        idleUntil { !headerDialog.isShowing }

        // W101 runs on SuccessFactors: its credentials are asked for, then the comment
        fun approve(password: String) {
            touch(home, form().binding.eventDescription1)
            val login = dialogBinding<DialogConfirmSuccessFactorsLoginBinding>()
            login.firstInput.setText("ayse.demir")
            login.secondInput.setText(password)
            login.subtitleView.performClick()
            val comment = dialogBinding<ConfirmDetailBinding>()
            comment.descriptionInput.setText("Fine by me")
            home.screenshot("ConfirmCommentDialog", ShadowDialog.getLatestDialog().window!!.decorView)
            comment.submitButton.performClick()
        }
        // A wrong password: the server refuses, the saved credentials are cleared
        approve("wrong")
        idleUntil { ShadowDialog.getShownDialogs().any { it is MaterialDialog && it.isShowing } }
        assertEquals("", PreferenceWriter.read("", "km_sf_password"))
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { it.dismiss() }
        approve("Sf-2026")
        // Success keeps the credentials and turns to the history tab, which lists the approval
        idleUntil { (detail.binding as FragmentConfirmDetailBinding).pager.currentItem == 1 }
        assertEquals("Sf-2026", PreferenceWriter.read("", "km_sf_password"))
        val history = detail.childFragmentManager.fragments.filterIsInstance<ConfirmFormHistoryFragment>().first()
        home.list(history.binding.recyclerView, 1)
        home.screenshot("ConfirmFormHistoryFragment")

        // Back on the requests, W101 is gone; W100 (a portal form in HTML) is rejected
        home.activity.onBackPressedDispatcher.onBackPressed()
        val left = home.list(home.waitFor<ConfirmRequestFragment>().binding.recyclerView, 2)
        idleUntil { left.adapter!!.itemCount == 2 }
        // A row's title is its process
        assertEquals("Leave request", DataBindingUtil.getBinding<ItemConfirmRequestBinding>(left.getChildAt(0))!!.titleView.text.toString())
        home.click(left, 0)
        val second = home.waitFor<ConfirmDetailFragment>()
        fun form2() = second.childFragmentManager.fragments.filterIsInstance<ConfirmDetailRequestFormFragment>().last()
        idleUntil { form2().isResumed && form2().binding.eventLayout2.visibility == View.VISIBLE }
        touch(home, form2().binding.eventDescription2)
        val comment = dialogBinding<ConfirmDetailBinding>()
        comment.descriptionInput.setText("Not this week")
        comment.submitButton.performClick()
        val tabs = second.binding as FragmentConfirmDetailBinding
        idleUntil { tabs.pager.currentItem == 1 }
        // The tabs open by a tap: the form, then the history, which lists the rejection as the server keeps it
        touch(home, tabs.labelText)
        assertEquals(0, tabs.pager.currentItem)
        touch(home, tabs.valueText)
        assertEquals(1, tabs.pager.currentItem)
        val history2 = second.childFragmentManager.fragments.filterIsInstance<ConfirmFormHistoryFragment>().last()
        val row = home.list(history2.binding.recyclerView, 1).getChildAt(0)
        val rejected = DataBindingUtil.getBinding<ItemConfirmDetailFormHistoryBinding>(row)!!
        assertEquals("Reject", rejected.statusDescriptionView.text.toString())
        assertEquals("Not this week", rejected.responseReasonView.text.toString())
        // A request outside SuccessFactors leaves the saved SuccessFactors password as it was
        assertEquals("Sf-2026", PreferenceWriter.read("", "km_sf_password"))
    }

    @Test
    fun openTheRequestsOfTwoCompanies() {
        val home = Home("ayse.demir", "Test1234")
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

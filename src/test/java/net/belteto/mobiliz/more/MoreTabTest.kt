/*
 * Tests the More tab through HomeRobot: the directory search and its contact cards, a menu item
 * that depends on the user's category, logout, and the social links sheet. Each HomeRobot logs in
 * again. The category test builds two of them in one test to compare two users.
 */
package net.belteto.mobiliz.more

import android.content.Intent
import android.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.menu.OtherMenuAdapter
import coroutines.support.PreferenceWriter
import net.belteto.mobiliz.ui.login.LoginActivity
import net.belteto.mobiliz.R
import net.belteto.mobiliz.network.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The More tab, the phone directory with its contact card, and the social links sheet. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MoreTabTest {

    @get:Rule
    val server = StubServer()

    @Test
    fun directorySearchOpensAContactCard() {
        val home = HomeRobot()
        // The announcement dialog shown after the login is closed before the tab is used.
        home.closeAnnouncement()
        home.openMore()
        home.screenshot("More")
        home.openMore("employee")
        home.goTo(R.id.employeeListFragment)
        val list = home.fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // 15 or more rows means the first page has loaded.
        home.waitFor("the first page") { (list.adapter?.itemCount ?: 0) >= 15 }
        home.screenshot("Directory")

        // Typing narrows the list to the matching names; each card shows its own phone and mail rows
        home.fragment.requireView().findViewById<SearchView>(R.id.searchView).setQuery("oz", false)
        // Each card lists a name, a phone and a mail; its index is the match's position in the
        // filtered list.
        for ((position, card) in listOf(listOf("Selin Ozturk", "+90 212 555 2005", "selin.ozturk@example.com"),
                listOf("Hakan Ozdemir", "+90 212 555 2012", "hakan.ozdemir@example.com")).withIndex()) {
            // The list is looked up again on each round, because coming back from the card gives
            // the fragment a new view.
            val matches = home.fragment.requireView().findViewById<RecyclerView>(R.id.recycler_view)
            home.waitFor("two matches") { matches.adapter?.itemCount == 2 }
            home.clickRow(matches, position)
            home.goTo(R.id.employeeDetailFragment)
            assertTrue(home.texts(home.fragment.requireView()).contains(card[0]))
            val rows = home.fragment.requireView().findViewById<RecyclerView>(R.id.avatar_image)
            // The avatar_image id holds the contact rows here: exactly two, both laid out with a
            // height.
            home.waitFor("the contact rows") { rows.childCount == 2 }
            assertTrue((0 until 2).all { rows.getChildAt(it).height > 0 })
            // Each row must hold exactly one text from the card, phone first and then mail; single
            // fails when a row shows none or both.
            assertEquals(card.drop(1), (0 until 2).map { home.texts(rows.getChildAt(it)).single { t -> t in card } })
            home.screenshot("ContactCard${position + 1}")
            home.activity.onBackPressedDispatcher.onBackPressed()
            // Back on the list, the filter still applies, and the next round expects the same two
            // matches.
            home.goTo(R.id.employeeListFragment)
        }
    }

    @Test
    fun forgotPasswordItemFollowsTheUsersCategory() {
        // Opens More and returns the menu item types in the order they are listed.
        val types = { home: HomeRobot ->
            home.openMore()
            (home.fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as OtherMenuAdapter).items.map { it.type }
        }
        // The default user keeps the item.
        assertTrue(types(HomeRobot()).contains("forgotComputerPassword"))
        // john.smith's category is "MY": the item is left out
        assertFalse(types(HomeRobot("john.smith", "Secret55", signAgreement = true)).contains("forgotComputerPassword"))
    }

    @Test
    fun logOutClearsTheSessionAndOpensLogin() {
        val home = HomeRobot()
        home.openMore()
        home.fragment.requireView().findViewById<android.view.View>(R.id.logout_button).performClick()
        // Logout starts LoginActivity and finishes HomeActivity.
        home.waitFor("the login screen") { shadowOf(home.activity).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(home.activity).nextStartedActivity.component!!.className)
        assertTrue(home.activity.isFinishing)
        // The stored km_token reads back equal to the default given to read.
        assertEquals("", PreferenceWriter.read("", "km_token"))
    }

    @Test
    fun socialSheetOpensTheNetworksPage() {
        val home = HomeRobot()
        home.openMore("socialMedia")
        // The socialMedia item opens a sheet, the only DialogFragment in the activity's manager.
        val sheet = home.activity.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        home.screenshot("SocialLinks")
        // No Facebook app is installed: its web page opens
        sheet.requireView().findViewById<android.view.View>(R.id.face_icon).let { (it.parent as android.view.View).performClick() }
        val opened = shadowOf(home.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The company's Facebook web address is opened as a VIEW intent.
        assertEquals("https://www.facebook.com/ExampleCompany", opened.dataString)
    }
}

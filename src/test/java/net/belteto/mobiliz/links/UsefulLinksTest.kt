package net.belteto.mobiliz.links

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import net.belteto.mobiliz.R
import net.belteto.mobiliz.network.StubServer
import net.belteto.mobiliz.s3.Home
import net.belteto.mobiliz.s3.idleUntil
import net.belteto.mobiliz.ui.home.fragment.daldazo.DaldaZoListFragment
import net.belteto.mobiliz.ui.home.fragment.daldazo.DaldaZoTypeListFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Useful links: the link types that have links, each type's own links, a link opened in the browser. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UsefulLinksTest {

    @get:Rule
    val server = StubServer()

    @Test
    fun openALinkOfTwoTypes() {
        val home = Home("ayse.demir", "Test1234", "E1001")
        home.open(R.id.daldaZoTypeListFragment)
        // "Archive" has no links, so only two of the three types are listed
        val types = home.list(home.waitFor<DaldaZoTypeListFragment>().binding.recyclerView, 2)
        assertEquals(2, types.adapter!!.itemCount)
        home.screenshot("DaldaZoTypeListFragment")

        for ((type, url) in listOf(0 to "http://127.0.0.1/payslips", 1 to "http://127.0.0.1/menu")) {
            home.click(home.list(home.waitFor<DaldaZoTypeListFragment>().binding.recyclerView, 2), type)
            val links = home.waitFor<DaldaZoListFragment>().binding.recyclerView
            // Each type shows its own links, not those of the first type
            idleUntil { links.childCount > 0 && (links.adapter?.itemCount ?: 0) == (if (type == 0) 2 else 1) }
            if (type == 0) home.screenshot("DaldaZoListFragment")
            links.findViewHolderForAdapterPosition(links.adapter!!.itemCount - 1)!!.itemView.performClick()
            val browse = shadowOf(home.activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, browse.action)
            assertEquals(url, browse.data.toString())
            home.activity.onBackPressedDispatcher.onBackPressed()
        }
    }
}

package net.belteto.mobiliz.links

import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.RecyclerView
import net.belteto.mobiliz.R
import net.belteto.mobiliz.more.HomeRobot
import net.belteto.mobiliz.network.StubServer
import net.belteto.mobiliz.ui.home.fragment.daldazo.DaldaZoListFragment
import net.belteto.mobiliz.ui.home.fragment.daldazo.DaldaZoTypeListFragment
import net.belteto.mobiliz.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Useful links: More lists the types that have links, an app link opens its type's links, a link opens in the browser. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UsefulLinksTest {

    @get:Rule
    val server = StubServer()

    private fun HomeRobot.openLastLink(links: RecyclerView, count: Int, url: String, shot: String? = null) {
        // Each type shows its own links, not those of the first type
        waitFor("$count links") { links.adapter?.itemCount == count && links.childCount == count }
        shot?.let { screenshot(it) }
        links.findViewHolderForAdapterPosition(count - 1)!!.itemView.performClick()
        val browse = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browse.action)
        assertEquals(url, browse.data.toString())
    }

    @Test
    fun openALinkOfTwoTypes() {
        // More → Useful links: "Archive" has no links, so only two of the three types are listed
        val home = HomeRobot()
        home.closeAnnouncement()
        home.openMore("daldazo")
        home.goTo(R.id.daldaZoTypeListFragment)
        val types = (home.fragment as DaldaZoTypeListFragment).binding.recyclerView
        home.waitFor("the types") { types.adapter?.itemCount == 2 }
        home.screenshot("DaldaZoTypeListFragment")
        home.clickRow(types, 0)
        home.goTo(R.id.daldaZoListFragment)
        home.openLastLink((home.fragment as DaldaZoListFragment).binding.recyclerView, 2, "http://127.0.0.1/payslips", "DaldaZoListFragment")

        // The app link names the Food type: after the login its links are shown
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://usefullinks?deeplink=2"), RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        val linked = HomeRobot(start = link)
        linked.goTo(R.id.daldaZoListFragment)
        linked.openLastLink((linked.fragment as DaldaZoListFragment).binding.recyclerView, 1, "http://127.0.0.1/menu")
    }
}

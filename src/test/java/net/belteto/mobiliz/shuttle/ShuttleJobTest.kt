/*
 * Lists the shuttles of two locations through JobDriver against the StubServer rule. listShuttles
 * picks a location and a time on the select screen's spinners and asks for the list. The test runs
 * it twice, going back in between, and checks the row count, a shown name and, for the second
 * location, the single vehicle's plate.
 */
package net.belteto.mobiliz.shuttle

import android.widget.Spinner
import net.belteto.mobiliz.R
import net.belteto.mobiliz.network.StubServer
import net.belteto.mobiliz.prefs.JobDriver
import net.belteto.mobiliz.ui.home.fragment.shuttle.list.ShuttleListFragment
import net.belteto.mobiliz.ui.home.fragment.shuttle.select.ShuttleSelectFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The shuttles of a chosen location and time, with their vehicle and drivers. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ShuttleJobTest {

    @get:Rule
    val server = StubServer()

    /**
     * location is the spinner index, 1 or 2 of the three locations. The time spinner is always set
     * to index 1, the entry compared with firstTime.
     */
    private fun listShuttles(d: JobDriver, location: Int, firstTime: String, shot: Boolean): ShuttleListFragment {
        val select = d.waitForScreen(ShuttleSelectFragment::class.java)
        d.waitFor("the locations") { select.locationNames.size == 3 }
        select.requireView().findViewById<Spinner>(R.id.locationSpinner).setSelection(location)
        // Choosing a location loads its times. Waiting for timeNames[1] ensures the time spinner
        // is filled before it is set; for location 1 that entry must read 07:30.
        d.waitFor("the location's times") { select.timeNames.getOrNull(1) == firstTime }
        select.requireView().findViewById<Spinner>(R.id.spinner).setSelection(1)
        // idle() lets the spinners' selections take effect before the screenshot and the list
        // button.
        d.idle()
        if (shot) d.shot("ShuttleSelect")
        d.click(d.activity.getString(R.string.s5_list_shuttles))
        return d.waitForScreen(ShuttleListFragment::class.java)
    }

    @Test
    fun shuttlesOfTwoLocationsAreListed() {
        val d = JobDriver("ayse.demir", "Test1234")
        d.openFromMore(d.activity.getString(R.string.text_shuttle), R.id.action_action_shuttle)

        val kadikoy = listShuttles(d, 1, "07:30", true)
        d.waitFor("the Kadikoy shuttles") { kadikoy.adapter.itemCount == 2 && d.shown("Kadikoy morning") }
        d.shot("ShuttleList")
        // Going back to the select screen lets the next listShuttles call find it.
        d.nav.popBackStack()

        val levent = listShuttles(d, 2, "08:00", false)
        d.waitFor("the Levent shuttle") { levent.adapter.itemCount == 1 && d.shown("Levent morning") }
        // single() also requires the list to hold exactly one shuttle.
        assertEquals("34 XYZ 201", levent.adapter.items!!.single().vehicle?.plate)
    }
}

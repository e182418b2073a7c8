/*
 * Walks the food menu screen reached from the More tab, against the StubServer rule. The date is
 * changed by calling DatePickerListener.onDateSet directly on the fragment, without opening a
 * dialog, and the location is changed through the spinner. Each change is checked by waiting for
 * the list's row count, 7 or 3, or for the toast.
 */
package net.belteto.mobiliz.food

import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import net.belteto.mobiliz.R
import net.belteto.mobiliz.more.HomeRobot
import net.belteto.mobiliz.network.StubServer
import net.belteto.mobiliz.ui.home.fragment.food.FoodListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import ui.food.DatePickerListener
import java.util.Calendar

/** More → food menu: a day's menu grouped by meal, another location, and a day without a menu. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FoodMenuTest {

    /**
     * The rule that serves the menus and locations.
     */
    @get:Rule
    val server = StubServer()

    @Test
    fun menuByDateAndLocation() {
        val home = HomeRobot()
        home.openMore()
        val menu = home.fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        home.waitFor("the menu's rows") { menu.findViewHolderForAdapterPosition(0) != null }
        assertTrue(home.texts(menu.findViewHolderForAdapterPosition(0)!!.itemView).contains("Food menu"))
        // The test checks that the first More row is the food menu, then taps it.
        home.clickRow(menu, 0)
        home.goTo(R.id.foodListFragment)
        val fragment = home.fragment as FoodListFragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val spinner = fragment.requireView().findViewById<Spinner>(R.id.locationSpinner)
        // The menu and the locations load separately, so both counts are awaited together.
        home.waitFor("today's menu and the locations") { list.adapter?.itemCount == 7 && spinner.adapter?.count == 2 }
        // Another day, picked in the date dialog: shown as dd.MM.yyyy, sent as yyyy-MM-dd
        DatePickerListener(Calendar.getInstance(), fragment).onDateSet(null, 2026, Calendar.DECEMBER, 16)
        home.waitFor("Istanbul's menu") { list.adapter?.itemCount == 7 }
        // The date field shows the day as 16.12.2026.
        assertEquals("16.12.2026", fragment.binding.input.text.toString())
        home.screenshot("FoodMenu")

        spinner.setSelection(1)
        home.waitFor("Ankara's menu") { list.adapter?.itemCount == 3 }
        // Spinner row 1 sets the view model's locationId to "Ankara", and that menu has 3 rows.
        assertEquals("Ankara", fragment.viewModel.locationId)

        // New Year's Day: the canteen is closed and the server has no menu
        DatePickerListener(Calendar.getInstance(), fragment).onDateSet(null, 2027, Calendar.JANUARY, 1)
        // With no menu the screen gives a toast rather than an empty list, so the test waits for
        // its text.
        home.waitFor("the message") { ShadowToast.getTextOfLatestToast() == "kayıt bulunamadı" }
    }
}

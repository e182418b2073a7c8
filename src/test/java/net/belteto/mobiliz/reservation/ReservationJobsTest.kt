/*
 * Books and cancels reservation slots through JobDriver against the StubServer rule. The single
 * test walks from the More menu to the categories, a category's list and a reservation's slots,
 * booking through reserve(), which ends back on the list. It then checks how bookings change a
 * reservation's details, books in a second category, and cancels from My reservations. The rows
 * are compared on screen and finally against the bookings the server holds. The steps depend on
 * each other: the four bookings made first are what My reservations lists and cancels.
 */
package net.belteto.mobiliz.reservation

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActionListBaseBinding
import coroutines.support.PreferenceWriter
import net.belteto.mobiliz.R
import net.belteto.mobiliz.network.StubServer
import net.belteto.mobiliz.prefs.JobDriver
import net.belteto.mobiliz.ui.home.fragment.reservation.myReservations.MyReservationsFragment
import net.belteto.mobiliz.ui.home.fragment.reservation.reservationCategories.ReservationCategoriesFragment
import net.belteto.mobiliz.ui.home.fragment.reservation.reservationDetails.ReservationDetailsFragment
import net.belteto.mobiliz.ui.home.fragment.reservation.reservationList.ReservationListFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Reservation categories, a category's reservations, booking slots and cancelling them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ReservationJobsTest {

    @get:Rule
    val server = StubServer()

    /**
     * Books one slot and ends back on the reservation list after closing the server's Booked
     * message. shot is true only on the first call, so the details screenshot is taken once.
     */
    private fun reserve(d: JobDriver, reservation: String, slot: String, shot: Boolean) {
        d.click(reservation)
        val details = d.waitForScreen(ReservationDetailsFragment::class.java)
        d.waitFor("the slots of $reservation") { d.shown(slot) }
        d.click(slot)
        val button = (details.binding as ActionListBaseBinding).button
        // An enabled button shows that the tapped slot counts as a selection.
        assertTrue(button.isEnabled)
        if (shot) d.shot("ReservationDetails")
        button.performClick()
        d.waitFor("the server's answer") { d.shown("Booked") }
        d.click(d.activity.getString(R.string.close))
        d.waitForScreen(ReservationListFragment::class.java)
    }

    @Test
    fun slotsAreBookedAndCancelledRowByRow() {
        val d = JobDriver("ayse.demir", "Test1234")
        d.openFromMore(d.activity.getString(R.string.text_reservation), R.id.action_action_reservation)
        d.waitForScreen(ReservationCategoriesFragment::class.java)
        d.waitFor("the categories") { d.shown("Meeting room") && d.shown("Gym") }
        d.shot("ReservationCategories")

        d.click("Meeting room")
        d.waitForScreen(ReservationListFragment::class.java)
        d.waitFor("the category's reservations") { d.shown("Room A, 10:00") && d.shown("Room B, 14:00") }
        d.shot("ReservationList")
        reserve(d, "Room A, 10:00", "10:00-11:00", true)
        reserve(d, "Room B, 14:00", "14:00-15:00", false)
        // Room B gets two bookings, one per slot. With the Gym booking added later, My
        // reservations holds four rows.
        reserve(d, "Room B, 14:00", "15:00-16:00", false)

        // Room A's first slot is full now: a tap leaves it unchosen; the slot booked before is preselected
        d.click("Room A, 10:00")
        val details = d.waitForScreen(ReservationDetailsFragment::class.java)
        d.waitFor("the slots") { d.shown("11:00-12:00") }
        // slotId 1 is the value the preselected slot must carry.
        assertEquals(1, details.viewModel.selectedSlot.value?.slotId)
        d.click("10:00-11:00")
        assertEquals(false, details.viewModel.selectedSlot.value?.selected)
        d.nav.popBackStack()

        // And one slot of another category's room
        d.waitForScreen(ReservationListFragment::class.java)
        // The first pop went from details to the list; this second one returns to the categories
        // so that Gym can be tapped.
        d.nav.popBackStack()
        d.click("Gym")
        d.waitForScreen(ReservationListFragment::class.java)
        reserve(d, "Gym, morning", "07:00-08:00", false)

        // My reservations: one row per booking; Cancel shows the server's message, then the list
        // reloads with each remaining booking's own slot
        d.click(d.activity.getString(R.string.my_reservations))
        val mine = d.waitForScreen(MyReservationsFragment::class.java)
        // Four rows are expected: one Room A booking, two Room B bookings and one Gym booking.
        d.waitFor("my four reservations") { mine.adapter.itemCount == 4 }
        d.shot("MyReservations")
        // The first Cancel found belongs to the Room A booking, because after the reload its
        // 10:00-11:00 slot is the one missing.
        cancel(d, d.find(d.activity.getString(R.string.reservation_cancel))!!)
        d.waitFor("the list reloaded") { mine.adapter.itemCount == 3 }
        d.idle()
        // idle() first lets the RecyclerView lay out the reloaded rows. findViewByPosition returns
        // null for a row that is not laid out, and the !! turns that into a failure.
        val rows = mine.requireView().findViewById<RecyclerView>(R.id.reservation_recycler_view).layoutManager!!
        val row = { i: Int -> rows.findViewByPosition(i)!! }
        assertEquals(listOf("14:00-15:00", "15:00-16:00", "07:00-08:00"), (0 until 3).map { row(it).findViewById<TextView>(R.id.slotDesc).text.toString() })

        // The 15:00 row's Cancel cancels that booking on the server
        cancel(d, row(1).findViewById(R.id.tvCancel))
        d.waitFor("the list reloaded") { mine.adapter.itemCount == 2 }
        // The path is built from the km_user_id value PreferenceWriter holds. The first slot
        // description of each stored booking must match the two rows left on screen.
        val path = "reservations/${PreferenceWriter.read("", "km_user_id")}/my-reservations"
        val kept = JSONObject(server.get(path)).getJSONArray("data")
        assertEquals(listOf("14:00-15:00", "07:00-08:00"), (0 until kept.length()).map { kept.getJSONObject(it).getJSONArray("slots").getJSONObject(0).getString("description") })
    }

    /**
     * Presses a Cancel button, waits for the server's Cancelled message and closes it. The caller
     * then waits for the row count to drop.
     */
    private fun cancel(d: JobDriver, button: View) {
        button.performClick()
        d.waitFor("the server's message") { d.shown("Cancelled") }
        d.click(d.activity.getString(R.string.close))
    }
}

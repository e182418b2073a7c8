package net.belteto.mobiliz.binding

import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.Bindings
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentDaldaZoTypeListBinding
import app.databinding.ItemReservationCategoryDetailBinding
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.reservation.Item
import net.belteto.mobiliz.view.emptyview.EmptyView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The layouts carry what their bindings look for, and the bindings show their model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutTest {
    private val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())

    @Test
    fun reservationRowShowsItsItem() {
        val view = inflater.inflate(R.layout.item_reservation_category_detail, null, false)
        val binding = ItemReservationCategoryDetailBinding(view, null)
        binding.setItem(Item("01.02.2026", null, 4, null, null, null, "Desk 4", null, null))
        binding.executePendingBindings()
        assertEquals("Desk 4", binding.titleView.text.toString())
        assertEquals("01.02.2026", binding.subtitleView.text.toString())
    }

    @Test
    fun listLayoutHoldsTheViewsItsBindingMaps() {
        val view = inflater.inflate(R.layout.fragment_useful_link_type_list, null, false)
        val slots = Bindings.mapBindings(null, view, 3, null, FragmentDaldaZoTypeListBinding.viewsWithIds)
        assertSame(view, slots[0])
        assertTrue(slots[1] is EmptyView)
        assertTrue(slots[2] is RecyclerView)
    }
}

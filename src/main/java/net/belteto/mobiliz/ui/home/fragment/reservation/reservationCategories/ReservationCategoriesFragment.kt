/*
 * Lists the active reservation categories and opens a category's reservation list when one is
 * tapped. onBindingReady observes the view model's state, attaches the adapter, requests the
 * categories and binds the layout back button. Each list result is filtered to entries whose
 * isActive is true before it reaches the adapter, and the empty view shows when none remain. Back
 * presses from the layout button or the activity toolbar pop the back stack.
 */
package net.belteto.mobiliz.ui.home.fragment.reservation.reservationCategories

import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.base.ViewModelFragment
import app.databinding.ConsentSourceState as ReservationCategoriesBinding
import javax.inject.Inject
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.reservation.ReservationListResponseItem
import net.belteto.mobiliz.ui.home.HomeActivity
import app.reservation.ReservationCategoryToListDirections
import app.reservation.ReservationListAdapter
import app.session.SessionStore

class ReservationCategoriesFragment :
    ViewModelFragment<ReservationCategoriesBinding, ReservationCategoriesViewModel>() {

    /**
     * This must be injected before adapter is first read, because the lazy adapter reads the
     * language from it; a lateinit read before assignment throws.
     */
    @Inject
    lateinit var pref: SessionStore

    override val viewModelClass: Class<ReservationCategoriesViewModel> =
        ReservationCategoriesViewModel::class.java
    override val layoutId: Int = R.layout.fragment_reservation_categories

    private val adapter by lazy {
        // The flag is true only when the language equals "tr", and it is read once when the
        // adapter is created.
        ReservationListAdapter(
            ::onItemClickListener,
            pref.getLanguage().equals("tr")
        )
    }

    private fun onClick(v: View) {
        if (v.id == R.id.backButton || v.id == R.id.btBack) {
            findNavController().popBackStack()
        }
    }

    private fun onItemClickListener(item: ReservationListResponseItem) {
        // Items without an id are ignored; an id of 12, for example, navigates with the argument
        // "12".
        if (item.id != null) {
            findNavController()
                .navigate(
                    ReservationCategoryToListDirections(item.id.toString())
                )
        }
    }

    private fun onStateChanged(state: ReservationCategoriesViewModel.State) {
        if (state is ReservationCategoriesViewModel.State.OnReservationListSuccess) {
            // Null data or a list with no active entry shows the empty view. For example, two
            // items whose isActive is false and null both count as inactive, so the view shows and
            // an empty list is submitted.
            binding.emptyReservation.isVisible = state.data?.none { it.isActive == true } ?: true
            adapter.submitList(state.data?.filter {
                it.isActive == true
            })
        }
    }

    override fun onBindingReady() {
        viewModel.state.observe(viewLifecycleOwner, ::onStateChanged)
        binding.recyclerView.adapter = adapter
        viewModel.getReservationCategories()
        // The layout back button is bound here, and the toolbar one in onResume.
        binding.backButton.setOnClickListener { onClick(it) }
    }

    override fun onResume() {
        (activity as HomeActivity).apply {
            setStateWithTitle(R.string.reservation_categories, 4)
            showBottomNavigation()
            // This is re-bound on every resume because HomeActivity's toolbar is shared, so the
            // last resumed screen owns its back click.
            toolbarBinding?.btBack?.setOnClickListener {
                this@ReservationCategoriesFragment.onClick(it)
            }
        }
        super.onResume()
    }

    /**
     * Forwards a non-null view to the private onClick; a null view is skipped.
     */
    companion object {
        /** ActionClickListener kind 1: the screen's own click handler. */
        @JvmStatic
        fun handleClick(fragment: ReservationCategoriesFragment, view: View?) = view?.let { fragment.onClick(it) }
    }
}

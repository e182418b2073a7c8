/*
 * Shows reservations as a paged list and opens a reservation's details on tap. onBindingReady
 * wires the adapter, watches viewModel.responseData only to toggle the title text, and streams
 * pages from a Pager into the adapter. onResume then sets the host HomeActivity's title, bottom
 * navigation and back button each time the screen returns. Item taps go from ReservationAdapter to
 * onItemClickListener.
 */
package net.belteto.mobiliz.ui.home.fragment.reservation.reservationList

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.base.ViewModelFragment
import app.databinding.ButtonRecyclerBaseBinding as FragmentReservationListBinding
import kotlinx.coroutines.flow.collectLatest
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.reservation.Item
import net.belteto.mobiliz.ui.home.HomeActivity
import app.reservation2.ActionReservationListFragmentToReservationDetailsFragment as ActionReservationListToReservationDetails
import app.reservation2.ReservationDataSource
import app.reservation2.ReservationSourceLambda
import app.reservation2.ReservationAdapter
import app.reservation2.ReservationViewModel
import app.reservation2.FragmentClickListener
import app.reservation2.NavigationClickListener

class ReservationListFragment :
    ViewModelFragment<FragmentReservationListBinding, ReservationViewModel>(){

    private val adapter by lazy { ReservationAdapter(::onItemClickListener) }

    override val viewModelClass: Class<ReservationViewModel>
        get() = ReservationViewModel::class.java

    override val layoutId: Int
        get() = R.layout.fragment_reservation_list

    override fun onBindingReady() {
        binding.recyclerView.adapter = adapter

        viewModel.responseData.observe(viewLifecycleOwner){
            // A null value leaves the title text as it was; otherwise it shows only for an empty
            // or null item list, e.g. zero items give VISIBLE and three give GONE.
            if (viewModel.responseData.value != null) {
                binding.titleText.visibility =
                    if (viewModel.responseData.value?.items.isNullOrEmpty()) View.VISIBLE else View.GONE
            }
        }

        // Collection runs only while the view is resumed, and collectLatest drops an unfinished
        // submitData when newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Pages hold 10 items with no placeholders, and Paging calls this factory whenever it
            // needs a fresh source.
            Pager(PagingConfig(pageSize = 10, enablePlaceholders = false)) {
                ReservationSourceLambda(viewModel, 0).invoke() as ReservationDataSource
            }.flow.cachedIn(viewLifecycleOwner.lifecycleScope).collectLatest {
                adapter.submitData(it)
            }
        }

        // The button opens My reservations
        binding.button.setOnClickListener(NavigationClickListener(this, 0))
    }

    private fun onClick(view: View) {
        when (view.id) {
            R.id.btBack ->
                findNavController().popBackStack()
        }
    }

    override fun onResume() {
        // The host must be a HomeActivity, or this cast throws.
        val activity = activity as HomeActivity
        activity.setStateWithTitle(R.string.title_reservations, 4)
        activity.showBottomNavigation()
        activity.toolbarBinding?.btBack?.setOnClickListener(FragmentClickListener(this, 0))
        super.onResume()
    }

    private fun onItemClickListener(item: Item){
        // Navigation happens only when both id and title are present; otherwise the tap is
        // ignored. An id of 42 is passed as "42".
        item.id?.let { id ->
            item.title?.let { title ->
                val action =
                    ActionReservationListToReservationDetails(
                        id.toString(),
                        title
                    )
                findNavController().navigate(action)
            }
        }
    }

    companion object {
        /** app.reservation2.FragmentClickListener kind 0: the screen's own click handler. */
        @JvmStatic
        fun onBackButtonClick(fragment: ReservationListFragment, view: View?) = view?.let { fragment.onClick(it) }
    }
}

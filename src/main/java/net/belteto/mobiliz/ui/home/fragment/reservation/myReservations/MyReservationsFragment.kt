/*
 * Shows the current user's reservations in a list and turns a tap on a row into a cancellation
 * request. onBindingReady observes the view model's stateLiveData, attaches the adapter and only
 * then asks for the reservations. A list result fills the adapter and toggles the title view, and
 * a cancel result opens an info dialog. The layout's back button and HomeActivity's toolbar back
 * button both pop the navigation back stack.
 */
package net.belteto.mobiliz.ui.home.fragment.reservation.myReservations

import app.ui.listeners2.DismissActionListener
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.base.ViewModelFragment
import app.databinding.RecyclerHeaderBinding as MyReservationsBinding
import app.ui.listeners2.ReservationSlotAdapter as ReservationAdapter
import com.afollestad.materialdialogs.MaterialDialog
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.request.ReservationRequest
import net.belteto.mobiliz.data.model.reservation.Item
import net.belteto.mobiliz.ui.home.HomeActivity

class MyReservationsFragment :
    ViewModelFragment<MyReservationsBinding, MyReservationsViewModel>() {

    override val viewModelClass: Class<MyReservationsViewModel> = MyReservationsViewModel::class.java
    override val layoutId: Int = R.layout.fragment_my_reservations

    /**
     * Built on first access, in onBindingReady; each row tap is routed to onItemClickListener.
     */
    val adapter by lazy {
        ReservationAdapter { onItemClickListener(it) }
    }

    private fun onClick(v: View) {
        // Checking both ids lets one handler serve the layout's back button and the toolbar's
        // btBack.
        if (v.id == R.id.backButton || v.id == R.id.btBack) {
            findNavController().popBackStack()
        }
    }

    private fun onItemClickListener(item: Item) {
        // Rows without an id are ignored. Otherwise the item becomes the view model's selectedItem
        // and the request pairs its id with the first slot's slotId, so an item with an empty or
        // null slots list sends a null slot id.
        if (item.id != null) {
            viewModel.apply {
                selectedItem = item
                cancelReservation(
                    ReservationRequest(
                        selectedItem?.id,
                        selectedItem?.slots?.firstOrNull()?.slotId
                    )
                )
            }
        }
    }

    private fun onStateChanged(state: MyReservationsViewModel.State) {
        when (state) {
            is MyReservationsViewModel.State.OnReservationDetailsSuccess -> {
                // The title view shows only for a null or empty list; for example, an empty result
                // shows it and submits an empty list.
                binding.titleView.isVisible = state.data.isNullOrEmpty()
                adapter.submitList(state.data)
            }

            is MyReservationsViewModel.State.OnReservationCancelSuccess -> {
                MaterialDialog(requireContext()).apply {
                    setTitle(getString(R.string.info))
                    // A null server message falls back to the error_message string; on dismiss,
                    // DismissActionListener gets this fragment and 0.
                    message(text = state.message ?: getString(R.string.error_message))
                    positiveButton(R.string.close) {}
                    setOnDismissListener(DismissActionListener(this@MyReservationsFragment, 0))
                }.show()
            }
        }
    }


    override fun onBindingReady() {
        // Observing is bound to the view lifecycle, and the adapter is attached before loading so
        // the first list result has somewhere to go.
        viewModel.stateLiveData.observe(viewLifecycleOwner, ::onStateChanged)
        binding.listView.adapter = adapter
        viewModel.loadReservations()
    }

    override fun onResume() {
        (activity as HomeActivity).apply {
            setStateWithTitle(R.string.my_reservations, 4)
            showBottomNavigation()
            // This is re-bound on every resume because the toolbar belongs to HomeActivity, so the
            // screen that resumed last handles its back click.
            toolbarBinding?.btBack?.setOnClickListener {
                this@MyReservationsFragment.onClick(it)
            }
        }
        super.onResume()
    }

    /**
     * Forwards a non-null view to the private onClick; a null view does nothing and yields null.
     */
    companion object {
        /** ButtonClickListener kind 0: the screen's own click handler. */
        @JvmStatic
        fun handleClick(fragment: MyReservationsFragment, view: View?) = view?.let(fragment::onClick)
    }
}

package net.belteto.mobiliz.ui.home.fragment.reservation.myReservations

import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.base.ViewModelFragment
import databinding.MyReservationsBinding
import k.c
import myreservations.ReservationAdapter
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.request.ReservationRequest
import net.belteto.mobiliz.data.model.reservation.Item
import net.belteto.mobiliz.ui.home.HomeActivity
import app.util.observeLiveData

/**
 * Lists the user's reservations. Tapping an item sends a cancel request for it rather than opening
 * it.
 */
class MyReservationsFragment :
    ViewModelFragment<MyReservationsBinding, MyReservationsViewModel>() {

    override val viewModelClass: Class<MyReservationsViewModel> = MyReservationsViewModel::class.java
    override val layoutId: Int = R.layout.my_reservations

    val adapter by lazy {
        ReservationAdapter { onItemClickListener(it) }
    }

    private fun onClick(v: View) {
        if (v.id == R.id.backButton) {
            findNavController().popBackStack()
        }
    }

    /**
     * Items without an id are ignored. The request carries the item id and only the first slot's
     * id. An empty or null slot list sends a null slot id.
     */
    private fun onItemClickListener(item: Item) {
        if (item.id != null) {
            viewModel.apply {
                // The tapped item is kept on the view model, and the request reads its ids back
                // from there.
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
                binding.emptyReservation.isVisible = state.data.isNullOrEmpty()
                adapter.submitList(state.data)
            }

            is MyReservationsViewModel.State.OnReservationCancelSuccess -> {
                c(requireContext()).apply {
                    setTitle(getString(R.string.info))
                    // The generic error text is shown when the cancel response carries no message.
                    c.d(this, null, state.message ?: getString(R.string.error_message), 5)
                    c.f(this, R.string.close, null, {}, 2)
                    // The list reloads only once the dialog is dismissed, so the cancelled item
                    // stays visible until the user closes the message.
                    setOnDismissListener {
                        viewModel.loadReservations()
                    }
                }.show()
            }
        }
    }


    override fun onBindingReady() {
        observeLiveData(viewModel.stateLiveData, this, ::onStateChanged)
        // The adapter is attached before the first load, so the first result has a list to fill.
        binding.recyclerView.adapter = adapter
        viewModel.loadReservations()
    }

    override fun onResume() {
        (activity as HomeActivity).apply {
            setupToolbar(R.string.my_reservations, 4)
            showToolbar()
            // The toolbar belongs to HomeActivity, so its listener is rebound on every resume to
            // point at this fragment.
            toolbarBinding?.navButton?.setOnClickListener {
                this@MyReservationsFragment.onClick(it)
            }
        }
        super.onResume()
    }
}

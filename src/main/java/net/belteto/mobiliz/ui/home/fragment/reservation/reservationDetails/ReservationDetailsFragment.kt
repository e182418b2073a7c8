/*
 * Shows one reservation's details and its list of slots, lets the user pick at most one slot, and
 * renders the view model's state. onBindingReady wires the observers, attaches the adapter and
 * starts the detail request when an id was passed. The response is stored on the view model and
 * pushed through state, which onStateChanged renders. Slot taps flow from SlotAdapter into
 * onItemClickListener, which writes selectedSlot, and its observer toggles the reserve button.
 * onResume reconfigures the host HomeActivity toolbar each time the screen returns.
 */
package net.belteto.mobiliz.ui.home.fragment.reservation.reservationDetails

import android.view.View
import androidx.navigation.fragment.findNavController
import app.base.ViewModelFragment
import app.databinding.ActionListBaseBinding as FragmentReservationDetailsBinding
import app.ui.listeners2.ButtonClickListener
import app.ui.listeners2.DismissActionListener
import com.afollestad.materialdialogs.MaterialDialog
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.reservation.Item
import net.belteto.mobiliz.data.model.reservation.Slot
import net.belteto.mobiliz.ui.home.HomeActivity
import app.ui.lists.SlotAdapter
import app.base2.BaseViewModel
import app.base2.ErrorStateHandler

class ReservationDetailsFragment :
    ViewModelFragment<FragmentReservationDetailsBinding, ReservationDetailsViewModel>() {

    override val viewModelClass = ReservationDetailsViewModel::class.java
    override val layoutId = R.layout.fragment_reservation_details

    /**
     * Lazy, so the adapter is built once per fragment instance, and its click callback routes each
     * tapped Slot to onItemClickListener.
     */
    private val slotAdapter by lazy { SlotAdapter(::onItemClickListener) }

    private fun onClick(view: View) {
        when (view.id) {
            R.id.actionButton -> findNavController().popBackStack()
        }
    }

    private fun onItemClickListener(item: Slot) {
        // Keeps a single selection: every other slot in the current list is unselected before the
        // tapped one toggles, so tapping the already selected slot leaves none selected.
        slotAdapter.currentList.filter { it != item }.forEach { it.selected = false }
        item.selected = !item.selected
        viewModel.selectedSlot.value =
            if (item.selected) {
                item
            } else {
                Slot(null, null, null, null, null, false)
            }
        // Selection flags are changed on the existing objects rather than submitted as a new list,
        // so a full refresh is what redraws them.
        slotAdapter.notifyDataSetChanged()
    }

    private fun onStateChanged(state: ReservationDetailsViewModel.State) {
        when (state) {
            is ReservationDetailsViewModel.State.OnReservationDetailsSuccess -> {
                binding.nameText.text = state.data.title
                binding.descriptionText.text = state.data.description
                // The price text shows only when slots is null or empty.
                binding.priceText.visibility =
                    if (state.data.slots.isNullOrEmpty()) View.VISIBLE else View.GONE
                // Preselects the slot the server marks with chosen == 1, or null if none; this
                // drives the button observer in onBindingReady.
                viewModel.selectedSlot.value = state.data.slots?.find { it?.chosen == 1 }
                slotAdapter.submitList(state.data.slots)
                slotAdapter.notifyDataSetChanged()
            }

            is ReservationDetailsViewModel.State.OnReservationSuccess -> {
                MaterialDialog(requireContext()).apply {
                    title(text = getString(R.string.teacher_evaluate_success))
                    message(text = state.message ?: getString(R.string.evaluate_success))
                    positiveButton(R.string.close) { it.dismiss() }
                    setOnDismissListener(DismissActionListener(this@ReservationDetailsFragment, 1))
                }.show()
            }
        }
    }

    override fun onBindingReady() {
        viewModel.state.observe(viewLifecycleOwner, ::onStateChanged)
        viewModel.selectedSlot.observe(viewLifecycleOwner) {
            // A null slot, or one whose chosen is null, leaves the button disabled, unclickable
            // and dimmed to 0.67 alpha.
            binding.button.isEnabled = it?.chosen != null
            binding.button.isClickable = it?.chosen != null
            binding.button.alpha = if (it?.chosen != null) 1f else 0.67.toFloat()
        }
        binding.list.adapter = slotAdapter
        // Without a reservation id no request is made.
        viewModel.reservationId?.let {
            // Show the loading state, then request the reservation details
            val dataManager = viewModel.dataManager
            val request = dataManager.prepare(dataManager.api.getReservation(it))
            val loadingType = BaseViewModel.LoadingType.CUSTOM
            val errorType = BaseViewModel.ErrorType.DEFAULT
            viewModel.baseState.value = BaseViewModel.BaseState.Loading(loadingType)
            val onSuccess: (Item) -> Unit = { detail ->
                viewModel.reservation = detail
                viewModel.state.value =
                    ReservationDetailsViewModel.State.OnReservationDetailsSuccess(detail)
            }
            val onError = ErrorStateHandler(viewModel, loadingType)
            viewModel.addDisposable(request.subscribe(onSuccess, onError))
        }
        // Reserve: the chosen slot is booked
        binding.button.setOnClickListener(ButtonClickListener(this, 1))
    }

    override fun onResume() {
        val activity = activity as HomeActivity
        activity.applyState(4, viewModel.reservationTitle)
        activity.showBottomNavigation()
        // Rebound on every resume because the toolbar belongs to the activity, not this fragment.
        activity.toolbarBinding?.btBack?.setOnClickListener {
            findNavController().popBackStack()
        }
        super.onResume()
    }

    companion object {
        /** app.reservation.NavigationClickListener kind 1: the screen's own click handler. */
        @JvmStatic
        fun clickHandler(fragment: ReservationDetailsFragment, view: View?) = view?.let { fragment.onClick(it) }
    }
}

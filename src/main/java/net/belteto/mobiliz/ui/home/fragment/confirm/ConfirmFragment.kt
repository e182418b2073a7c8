/*
 * Shows the confirm list through a base list fragment. It asks the view model to load the list
 * once the binding is ready, and again when the empty view's action is clicked. A result state
 * either puts an empty-list message on the empty view or clears the UI state and fills the
 * adapter. Tapping an item navigates to its company's detail screen.
 */
package net.belteto.mobiliz.ui.home.fragment.confirm

import androidx.navigation.fragment.findNavController
import app.base.BaseListFragment
import app.databinding.ItemConfirmBinding as ConfirmItemBinding
import app.databinding.FragmentConfirmBinding
import navigation.ConfirmToDetailDirections
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.Confirm
import net.belteto.mobiliz.ui.home.HomeActivity
import app.util.observeLiveData
import app.base2.BaseViewModel.UiState

class ConfirmFragment : BaseListFragment<FragmentConfirmBinding, ConfirmItemBinding, Confirm, ConfirmViewModel>() {

    override val layoutId: Int = R.layout.fragment_confirm
    override val viewModelClass: Class<ConfirmViewModel> = ConfirmViewModel::class.java
    override val itemLayoutId: Int = R.layout.item_confirm

    override fun onBindingReady() {
        // Setting emptyView here lets onResume attach the retry listener and lets the result
        // handler set its message.
        emptyView = binding.emptyView
        binding.recyclerView.adapter = adapter
        viewModel.loadConfirms()
    }

    override fun onResume() {
        (activity as HomeActivity).setStateWithTitle(R.string.confirm, 2)
        (activity as HomeActivity).showBottomNavigation()
        super.onResume()
        // The retry listener is attached again on every resume, after super.onResume.
        emptyView?.controller?.actionClickListener = {
            viewModel.loadConfirms()
        }
    }

    override fun onViewsReady() {
        observeLiveData(viewModel.state, viewLifecycleOwner) { onStateChanged(it) }
    }

    private fun onStateChanged(state: ConfirmViewModel.State) {
        when (state) {
            is ConfirmViewModel.State.OnConfirmListResult -> {
                // An empty result only sets the message, so whatever items the adapter already
                // had, and the current uiState, stay as they were.
                if (state.confirms.isEmpty()) {
                    emptyView?.setMessage(getString(R.string.empty_list_message))
                } else {
                    viewModel.uiState.value = UiState.ActionEvent(null)
                    adapter.setItems(state.confirms)
                }
            }
        }
    }

    override fun onItemBound(position: Int, binding: ConfirmItemBinding, item: Confirm) {
        binding.setConfirm(item)
    }

    override fun onItemClick(item: Confirm, binding: ConfirmItemBinding) {
        // Items with no company, or a company with no id, are ignored and no navigation happens.
        item.company?.id?.let {
            findNavController().navigate(ConfirmToDetailDirections(it))
        }
    }
}

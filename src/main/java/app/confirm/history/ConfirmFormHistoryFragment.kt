/*
 * Shows the form history list in a recycler view. Once binding is ready it attaches the base
 * class's adapter, gives it an empty backing list and asks the view model to load. Each state
 * event carrying a list then replaces the adapter's items. While the fragment is resumed it also
 * listens to the application's observableFlag and reloads on every change, adding that callback in
 * onResume and removing it in onPause.
 */
package app.confirm.history

import androidx.databinding.Observable
import app.base.BaseListFragment
import app.databinding.FragmentConfirmDetailFormHistoryBinding as ConfirmFormHistoryBinding
import app.databinding.ItemConfirmDetailFormHistoryBinding as ConfirmFormHistoryItemBinding
import app.util.observeLiveData
import net.belteto.mobiliz.App
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.ConfirmFormHistory

class ConfirmFormHistoryFragment :
	BaseListFragment<ConfirmFormHistoryBinding, ConfirmFormHistoryItemBinding, ConfirmFormHistory, ConfirmDetailFormHistoryViewModel>() {

	override val layoutId: Int = R.layout.fragment_confirm_detail_form_history
	override val viewModelClass = ConfirmDetailFormHistoryViewModel::class.java
	override val itemLayoutId: Int = R.layout.item_confirm_detail_form_history
	val items = arrayListOf<ConfirmFormHistory>()
	/**
	 * Any property change on the flag triggers a fresh load, whatever propertyId it reports.
	 */
	private val flagCallback = object : Observable.OnPropertyChangedCallback() {
		override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
			viewModel.loadHistory()
		}
	}

	override fun onBindingReady() {
		emptyView = binding.emptyView
		binding.recyclerView.adapter = adapter
		// The list starts empty, so the empty view can show until the first result arrives.
		adapter.items = items
		viewModel.loadHistory()
	}

	override fun onResume() {
		super.onResume()
		(activity?.application as App?)?.let {
			it.observableFlag.addOnPropertyChangedCallback(flagCallback)
		}
	}

	/**
	 * Removal mirrors the add in onResume, so a paused fragment triggers no reloads and holds no
	 * registration on the application object.
	 */
	override fun onPause() {
		(activity?.application as App?)?.let {
			it.observableFlag.removeOnPropertyChangedCallback(flagCallback)
		}
		super.onPause()
	}

	override fun onViewsReady() {
		// Observing through viewLifecycleOwner stops delivery once the fragment's view is
		// destroyed.
		observeLiveData(viewModel.state, viewLifecycleOwner) { onStateChanged(it) }
	}

	private fun onStateChanged(state: ConfirmDetailFormHistoryViewModel.State) {
		when (state) {
			is ConfirmDetailFormHistoryViewModel.State.OnConfirmFormHistoryListResult -> {
				// Each result replaces the displayed rows with the loaded list rather than
				// appending to them.
				adapter.setItems(state.list)
			}

			else -> { /* NO OP */
			}
		}
	}

	override fun onItemBound(position: Int, binding: ConfirmFormHistoryItemBinding, item: ConfirmFormHistory) {
		binding.setConfirmFormHistory(item)
	}
}

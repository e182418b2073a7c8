package app.confirm.history

import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import app.base.BaseListFragment
import app.databinding.ConfirmFormHistoryBinding
import app.databinding.ConfirmFormHistoryItemBinding
import app.lifecycle.LiveDataObservers
import net.belteto.mobiliz.App
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.ConfirmFormHistory

class ConfirmFormHistoryFragment :
	BaseListFragment<ConfirmFormHistoryBinding, ConfirmFormHistoryItemBinding, ConfirmFormHistory, ConfirmDetailFormHistoryViewModel>() {

	override val layoutId: Int = R.layout.confirm_form_history
	override val modelClass = ConfirmDetailFormHistoryViewModel::class.java

	override val emptyLayoutId: Int
		get() = R.layout.view_confirm_empty
	val items = arrayListOf<ConfirmFormHistory>()

	override fun onBindingReady() {
		emptyView = binding.emptyView
		binding.recyclerView.adapter = adapter
		// The adapter starts on the empty local list. Each result later replaces it in
		// onStateChanged.
		adapter.items = items
		// Nothing is requested until companyId, systemCode and id have been read from the
		// arguments.
		viewModel.loadHistory()
	}

	override fun onResume() {
		super.onResume()
		(activity?.application as App?)?.let {
			// Reloads the history whenever the application's observableFlag changes.
			it.observableFlag.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
				override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
					viewModel.loadHistory()
				}
			})
		}
	}

	override fun onViewsReady() {
		LiveDataObservers.observe(viewModel.state, this, ::onStateChanged)
	}

	private fun onStateChanged(state: ConfirmDetailFormHistoryViewModel.State) {
		when (state) {
			is ConfirmDetailFormHistoryViewModel.State.OnConfirmFormHistoryListResult -> {
				// Each result replaces the whole list instead of appending to it.
				adapter.items = state.list
			}

			else -> { /* NO OP */
			}
		}
	}

	/**
	 * Item bindings and items must be these types, or the casts throw ClassCastException.
	 */
	override fun onItemBound(position: Int, binding: ViewDataBinding, item: Any) {
		(binding as ConfirmFormHistoryItemBinding)
			.bind(item as ConfirmFormHistory)
	}
}

/*
 * Shows one request's detail as a two-page pager: page 0 is the request form and page 1 its
 * history, both given the same companyId, systemCode, id and title. Taps on the two tab labels
 * only write the view model's selectedTab, and a ConfirmPageSyncCallback built from this fragment
 * is registered on that field. While resumed, a callback on the App-wide observableIndex also
 * switches pages, and index 1 sets observableFlag as well. onBindingReady resets those App values
 * so each request starts from a known state, and onPause removes the App callback that onResume
 * adds.
 */
package net.belteto.mobiliz.ui.home.fragment.confirm.detail

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.Observable
import androidx.navigation.fragment.findNavController
import app.base.ViewModelFragment
import app.ui.confirmdetail.ConfirmPageChangeListener
import app.ui.confirmdetail.ConfirmPageSyncCallback
import app.ui.confirmdetail.ConfirmPagerAdapter
import app.databinding.FragmentConfirmDetailBinding as ConfirmDetailFragmentBinding
import app.dialog.ConfirmDetailRequestFormFragment
import app.confirm.history.ConfirmFormHistoryFragment
import app.listener.FragmentClickHandler
import app.reservation2.FragmentClickListener
import net.belteto.mobiliz.App
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.home.HomeActivity
import app.util.observeLiveData

class ConfirmDetailFragment : ViewModelFragment<ConfirmDetailFragmentBinding, ConfirmDetailViewModel>() {

	override val viewModelClass = ConfirmDetailViewModel::class.java
	override val layoutId = R.layout.fragment_confirm_detail

	/**
	 * Kept so a repeated onBindingReady removes its earlier selectedTab registration before adding
	 * a new one, rather than stacking duplicates.
	 */
	private var pageSyncCallback: Observable.OnPropertyChangedCallback? = null
	/**
	 * Set in onResume and cleared in onPause, so it is non-null only while this fragment listens
	 * on the App's observableIndex.
	 */
	private var indexCallback: Observable.OnPropertyChangedCallback? = null

	/**
	 * Tab taps change only selectedTab; this method never sets the pager page directly.
	 */
	private fun onClick(view: View) {
		when (view.id) {
			R.id.backButton -> findNavController().popBackStack()
			binding.labelText.id -> viewModel.selectedTab.set(0)
			binding.valueText.id -> viewModel.selectedTab.set(1)
		}
	}

	companion object {
		@JvmStatic
		fun onTabClick(fragment: ConfirmDetailFragment, view: View) = fragment.onClick(view)

		@JvmStatic
		fun onButtonClick(fragment: ConfirmDetailFragment, view: View) = fragment.onClick(view)
	}


	override fun onBindingReady() {
		if (viewModel.companyId == null || viewModel.systemCode == null || viewModel.requestId == null)
			findNavController().popBackStack()
		binding.setDetail(viewModel)
		// Each request starts on its form; the app-wide tab switch and history reload only notify on
		// change, so they are reset here for this request's approval to turn to its history.
		(activity?.application as App?)?.run { observableIndex.set(0); observableFlag.set(false) }

		 // List order fixes page indices: index 0 is the form and index 1 the history, which are
		 // the values onClick and the observableIndex callback use.
		 val fragments = listOf(
			 ConfirmDetailRequestFormFragment().apply {
				 arguments = bundleOf(
					 "companyId" to this@ConfirmDetailFragment.viewModel.companyId,
					 "systemCode" to this@ConfirmDetailFragment.viewModel.systemCode,
					 "id" to this@ConfirmDetailFragment.viewModel.requestId,
					 "title" to this@ConfirmDetailFragment.viewModel.title
				 )
			 },
			 ConfirmFormHistoryFragment().apply {
				 arguments = bundleOf(
					 "companyId" to this@ConfirmDetailFragment.viewModel.companyId,
					 "systemCode" to this@ConfirmDetailFragment.viewModel.systemCode,
					 "id" to this@ConfirmDetailFragment.viewModel.requestId,
					 "title" to this@ConfirmDetailFragment.viewModel.title,
				 )
			 }
		 )

		val pagerAdapter = ConfirmPagerAdapter(childFragmentManager, fragments)
		binding.pager.adapter = pagerAdapter
		// With state saving off, the pager does not save or restore its own state, including its
		// page, across recreation.
		binding.pager.isSaveEnabled = false
		binding.pager.isSaveFromParentEnabled = false
		binding.pager.addOnPageChangeListener(ConfirmPageChangeListener(this))
		pageSyncCallback?.let { viewModel.selectedTab.removeOnPropertyChangedCallback(it) }
		pageSyncCallback = ConfirmPageSyncCallback(this).also { viewModel.selectedTab.addOnPropertyChangedCallback(it) }
	}


	override fun onResume() {
		super.onResume()
		val homeActivity = activity as HomeActivity
		// Titles longer than 15 characters are cut: a 20-character title becomes its first 15
		// characters plus "...", 18 in all; 15 or fewer pass unchanged.
		homeActivity.applyState(4, viewModel.let {

			if (it.title.length > 15)
				it.title.substring(0, 15) + "..."
			else it.title

		})
		homeActivity.hideBottomNavigation()

		// Set on every resume; a view holds a single click listener, so each call replaces the
		// previous one.
		binding.labelText.setOnClickListener(FragmentClickHandler(this, 6))
		binding.valueText.setOnClickListener(FragmentClickListener(this, 5))

		val application = activity?.application as App?

		application?.let {
			val observableCallback = object: Observable.OnPropertyChangedCallback() {
				override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
					// Reads observableIndex itself instead of using the sender or propertyId, so
					// every change notification re-evaluates the current value; values other than
					// 0 or 1 are ignored.
					when (it.observableIndex.get()) {
						0 -> binding.pager.currentItem = 0
						1 -> {
							binding.pager.currentItem = 1
							(activity?.application as App?)?.observableFlag?.set(true)
						}
						else -> {}
					}
				}
			}

			it.observableIndex.addOnPropertyChangedCallback(observableCallback)
			indexCallback = observableCallback
		}
	}

	override fun onPause() {
		super.onPause()
		// The application outlives this fragment, so removing the callback stops the App from
		// driving this binding while paused or after the view is gone.
		indexCallback?.let { (activity?.application as App?)?.observableIndex?.removeOnPropertyChangedCallback(it) }
		indexCallback = null
	}

	private fun onStateChanged(state: ConfirmDetailViewModel.State) {
		// State has a single subtype, so this branch alone makes the when exhaustive.
		when (state) {
			// The request form result needs no handling on this screen.
			is ConfirmDetailViewModel.State.OnConfirmRequestFormResult -> {}
		}
	}

	override fun onViewsReady() {
		// Tied to viewLifecycleOwner, so events stop reaching onStateChanged once the fragment's
		// view is destroyed.
		observeLiveData(viewModel.stateEvent, viewLifecycleOwner) { onStateChanged(it) }
	}
}

/*
 * Shows a paged list of links for one typeId and opens a tapped link's urlAddress with an
 * ACTION_VIEW intent. onBindingReady attaches the adapter, observes daldaZoLiveData to switch the
 * empty view and log a visit event, then starts a Pager whose source is given the same LiveData.
 * onResume sets up the HomeActivity toolbar and sends its back button to onClick, which pops the
 * back stack.
 */
package net.belteto.mobiliz.ui.home.fragment.daldazo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import app.base.ViewModelFragment
import app.databinding.FragmentDaldaZoListBinding
import app.util.observeLiveData
import app.session.SessionStore
import daldazo.DaldaZoAdapter
import daldazo.DaldaZoPagingSource
import daldazo.DaldaZoViewModel
import kotlinx.coroutines.flow.collectLatest
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.daldazo.Items
import net.belteto.mobiliz.ui.home.HomeActivity

class DaldaZoListFragment :
    ViewModelFragment<FragmentDaldaZoListBinding, DaldaZoViewModel>() {

    override val layoutId: Int
        get() = R.layout.fragment_useful_link_list

    override val viewModelClass = DaldaZoViewModel::class.java

    /**
     * Lazy, so that ::onItemClickListener binds to this fragment; every PagingData emission below
     * goes into this one adapter instance.
     */
    private val adapter by lazy {
        DaldaZoAdapter(::onItemClickListener)
    }

    private fun onClick(view: View) {
        // the toolbar's back button
        if (view.id == R.id.btBack) {
            findNavController().popBackStack()
        }
    }

    override fun onBindingReady() {
        emptyView = binding.emptyView
        binding.recyclerView.adapter = adapter

        // Each response decides the screen. A non-empty items list restores the content state. A
        // null or empty list shows the error text.
        observeLiveData(viewModel.daldaZoLiveData, viewLifecycleOwner) {
            if (it.items?.isNotEmpty() == true) {
                emptyView?.let { view ->
                    // items present: put the empty view back into its content state
                    val stateController = view.controller
                    stateController.state = 1
                    stateController.observer.refresh()
                }
                // loaded is kept on the view model, so this block runs at most once per view
                // model, not on every emission.
                if (!viewModel.loaded) {
                    val listViewModel = viewModel
                    // Only serviceType 0 sends the analytics event. Other service types still set
                    // loaded, so they are not checked again.
                    if (listViewModel.appPrefs.serviceType == 0) {
                        val userId = SessionStore.userId
                        val bundle = Bundle()
                        bundle.putString("userId", userId)
                        listViewModel.firebaseAnalyticsManager.analytics.logEvent("usefullinks_list_visited", bundle)
                    }
                    listViewModel.loaded = true
                }
            } else {
                emptyView?.showMessage(getString(R.string.data_error_daldazo_list))
            }
        }

        // Collection starts only while the fragment is resumed. collectLatest drops an unfinished
        // submit when newer PagingData arrives.
        lifecycleScope.launchWhenResumed {
            val listViewModel = viewModel
            // Pages hold 10 rows and there are no placeholders, so the adapter only has rows that
            // are already loaded.
            Pager(
                PagingConfig(
                    pageSize = 10,
                    enablePlaceholders = false
                )
            ) {
                // This factory runs for each new PagingSource, for example after a refresh, and
                // passes the current typeId each time.
                DaldaZoPagingSource(listViewModel.appDataManager, listViewModel.typeId, listViewModel.daldaZoLiveData)
            }.flow.cachedIn(listViewModel.viewModelScope).collectLatest {
                adapter.submitData(it)
            }
        }
    }

    override fun onResume() {
        (activity as HomeActivity).apply {
            setStateWithTitle(R.string.daldazo_list_header, 4)
            hideBottomNavigation()
            // Rebinding on each resume points the shared toolbar button at this fragment's
            // handler.
            toolbarBinding?.btBack?.setOnClickListener { this@DaldaZoListFragment.onClick(it) }
        }
        super.onResume()
    }

    private fun onItemClickListener(item: Items) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.urlAddress)))
    }

    /**
     * onBackClick ignores a null view and otherwise defers to onClick, so any view other than
     * btBack does nothing.
     */
    companion object {
        /** app.reservation.NavigationClickListener kind 5: the screen's own click handler. */
        @JvmStatic
        fun onBackClick(fragment: DaldaZoListFragment, view: View?) = view?.let { fragment.onClick(it) }
    }
}

/*
 * Shows a paged list of announcements inside the home activity and opens an announcement's detail
 * screen when the adapter reports a tap. onBindingReady creates the adapter and attaches it to the
 * list view. onViewsReady then builds a LiveData of paged lists from a data source factory that
 * wraps the view model, and hands each list to the adapter. It also lets the view model's
 * announcement list decide whether the title view or the list is shown. onViewsReady reads the
 * lateinit adapter, so onBindingReady must run first.
 */
package net.belteto.mobiliz.ui.home.fragment.announcement.list

import adapters.AnnouncementAdapter
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.navigation.list.ActionAnnouncementToAnnouncementDetail
import app.navigation.list.AnnouncementDataSourceFactory
import app.base.ViewModelFragment
import app.databinding.FragmentAnnouncementBinding
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.home.HomeActivity
import app.util.observeLiveData

class AnnouncementFragment : ViewModelFragment<FragmentAnnouncementBinding, AnnouncementViewModel>() {

    override val viewModelClass: Class<AnnouncementViewModel> = AnnouncementViewModel::class.java
    override val layoutId: Int = R.layout.fragment_announcement

    private lateinit var adapter: AnnouncementAdapter

    override fun onBindingReady() {
        // The adapter starts with an empty list and is given the parent fragment manager.
        adapter = AnnouncementAdapter(arrayListOf(), parentFragmentManager)
        binding.listView.adapter = adapter
    }

    /**
     * The cast requires the host activity to be HomeActivity. Each time the screen comes back to
     * the foreground, it sets the title again and shows the bottom navigation.
     */
    override fun onResume() {
        (activity as HomeActivity).setStateWithTitle(R.string.announcement, 2)
        (activity as HomeActivity).showBottomNavigation()
        super.onResume()
    }

    override fun onViewsReady() {
        // Each page holds 15 items. With placeholders off, the list only holds rows that have
        // loaded and grows as each page arrives.
        val pagedListConfig = PagedList.Config.Builder()
                .setPageSize(15)
                .setEnablePlaceholders(false)
                .build()
        val dataSource = AnnouncementDataSourceFactory(viewModel)
        // The builder emits a new PagedList whenever the factory creates a new data source.
        val pagedAdapterBuilder = LivePagedListBuilder(dataSource, pagedListConfig).build()
        // Each new PagedList replaces the adapter's list, and the observer is bound to this
        // fragment's view lifecycle.
        pagedAdapterBuilder.observeLiveData(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.state.observeLiveData(viewLifecycleOwner, this::onStateChanged)
        adapter.state.observeLiveData(viewLifecycleOwner, this::onAdapterStateChanged)
        viewModel.announcements.observeLiveData(viewLifecycleOwner) {
            // An empty list shows the title view and hides the list. For example, zero
            // announcements give a visible title view and a list set to GONE, while one or more
            // give the reverse.
            binding.titleView.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            binding.listView.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun onStateChanged(state: AnnouncementViewModel.State) {
        when (state) {
            else -> { }
        }
    }

    /**
     * Only OpenDetail is handled. It navigates to the detail screen with the id of the tapped
     * announcement, and any other adapter state does nothing.
     */
    private fun onAdapterStateChanged(state: AnnouncementAdapter.State) {
        when (state) {
            is AnnouncementAdapter.State.OpenDetail -> findNavController()
                    .navigate(ActionAnnouncementToAnnouncementDetail(state.announcement.id!!))
        }
    }
}

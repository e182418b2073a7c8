/*
 * Lists shuttles through BaseListFragment's adapter and empty view, fed by ShuttleListViewModel.
 * The list starts empty and is replaced whenever stateLiveData emits OnEmployeeListResult. Item
 * taps do nothing, and the toolbar back button pops the back stack.
 */
package net.belteto.mobiliz.ui.home.fragment.shuttle.list

import android.view.View
import androidx.navigation.fragment.findNavController
import app.base.BaseListFragment
import app.databinding.EmptyListBaseBinding as FragmentShuttleListBinding
import app.databinding.ShuttleBindingBase as ItemShuttleBinding
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.Shuttle
import net.belteto.mobiliz.ui.home.HomeActivity

class ShuttleListFragment : BaseListFragment<FragmentShuttleListBinding, ItemShuttleBinding, Shuttle, ShuttleListViewModel>() {

    override val viewModelClass: Class<ShuttleListViewModel>
        get() = ShuttleListViewModel::class.java

    override val layoutId: Int
        get() = R.layout.fragment_shuttle_list

    override val itemLayoutId: Int
        get() = R.layout.item_shuttle_list

    /**
     * The empty starting list is given to the adapter before any result arrives.
     */
    private val shuttles: ArrayList<Shuttle> = ArrayList()

    override fun onBindingReady() {
        emptyView = binding.emptyView
        binding.recyclerView.adapter = adapter
        adapter.setItems(shuttles)
    }

    override fun onViewsReady() {
        // LiveData ties delivery to the view lifecycle, so a recreated view gets the latest state
        // again.
        viewModel.stateLiveData.observe(viewLifecycleOwner, this::onStateChanged)
    }

    private fun onClick(view: View) {
        // Only btBack is handled; clicks from any other view are ignored.
        when (view.id) {
            R.id.btBack ->
                findNavController().popBackStack()
        }
    }

    override fun onResume() {
        val activity: HomeActivity = activity as HomeActivity
        activity.setStateWithTitle(R.string.shuttles_title, 4)
        activity.hideBottomNavigation()
        // This is set again on every resume, so the activity's toolbar button points at this
        // screen even after another screen set its own listener.
        activity.toolbarBinding?.btBack?.setOnClickListener { onClick(it) }
        super.onResume()
    }

    private fun onStateChanged(state: ShuttleListViewModel.State) {
        when (state) {
            is ShuttleListViewModel.State.OnEmployeeListResult -> {
                // The whole list is swapped for the received one, with nothing merged.
                adapter.setItems(state.shuttleList)
            }
        }
    }

    override fun onItemBound(position: Int, binding: ItemShuttleBinding, item: Shuttle) {
        binding.setShuttle(item)
    }

    override fun onItemClick(item: Shuttle, binding: ItemShuttleBinding) {
        // Shuttle items need no click handling.
    }

    companion object {
        /** ClickHandler kind 0: the screen's own click handler. */
        @JvmStatic
        fun onBackButtonClick(fragment: ShuttleListFragment, view: View) = fragment.onClick(view)
    }
}

/*
 * Shows a paged list of danger feedback entries. The binding step sets up an adapter over the view
 * model's items and a button that opens the report form. The views step builds a LivePagedList
 * from a data source factory over the view model and hands each list to that adapter. A separate
 * observer of the view model's result shows or hides an empty-list message.
 */
package net.belteto.mobiliz.ui.home.fragment.danger.dangerlist

import adapters.DangerFeedbackAdapter
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.ViewModelFragment
import app.databinding.FragmentDangerFeedbackListBinding as DangerFeedbackBinding
import feedback.DangerFeedbackDataSourceFactory
import feedback.DangerFeedbackListViewModel
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.home.HomeActivity
import app.util.observeLiveData
import app.util2.AppUtils

class DangerFeedbackListFragment : ViewModelFragment<DangerFeedbackBinding,DangerFeedbackListViewModel>() {
    lateinit var adapter: DangerFeedbackAdapter

    override val layoutId: Int
        get() = R.layout.fragment_danger_feedback_list

    override val viewModelClass: Class<DangerFeedbackListViewModel> get() {
        return DangerFeedbackListViewModel::class.java
    }

    override fun onBindingReady() {
        // The adapter is lateinit, so it has to be assigned here before the paged-list observer in
        // onViewsReady calls submitList.
        adapter = DangerFeedbackAdapter(viewModel.items, parentFragmentManager)
        binding.listView.adapter = adapter

        // The list's button opens a new danger report
        binding.actionButton.setOnClickListener {
            findNavController().navigate(R.id.action_dangerFeedbackListFragment_to_dangerFeedbackFragment)
        }
    }

    override fun onResume() {
        val activity = this.activity as HomeActivity
        // The cast requires the host to be HomeActivity; any other host throws ClassCastException.
        activity.setStateWithTitle(R.string.nav_action_complaint_list_title, 4)
        activity.showBottomNavigation()

        val toolbar = activity.toolbarBinding

        // toolbarBinding may be null, and then no back handler is attached.
        toolbar?.backButton?.setOnClickListener {
            findNavController().popBackStack()
        }
        super.onResume()
    }

    override fun onViewsReady() {
        observeLiveData(viewModel.result, viewLifecycleOwner) { feedbackResponse->
            binding.messageText.visibility =
                if(feedbackResponse.items != null && feedbackResponse.items!!.isNotEmpty()) View.GONE
                else View.VISIBLE

        }

        // Ten items per page without placeholders, so the list grows as pages arrive and has no
        // null slots.
        val pagedListConfig = PagedList.Config.Builder()
            .setPageSize(10)
            .setEnablePlaceholders(false)
            .build()

        val factory = DangerFeedbackDataSourceFactory(
            viewModel,
        )

        val builder = LivePagedListBuilder(factory, pagedListConfig)

        // Each run of onViewsReady builds a new LiveData, and the observer is tied to
        // viewLifecycleOwner, so it ends with the view.
        val pagedList = builder.build()
        observeLiveData(pagedList, viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    private fun onClick(view: View) {
        when (view.id) {
            R.id.btBack -> {
                AppUtils.findNavController(this).popBackStack()
            }

            else -> {
            }
        }
    }
}

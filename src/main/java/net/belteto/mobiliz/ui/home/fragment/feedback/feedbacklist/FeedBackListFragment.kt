/*
 * Shows a paged list of feedback entries, with an empty-message view and a button that leads to
 * the feedback form. A paging data source factory built from the view model feeds a
 * LivePagedListBuilder, and its pages go to the adapter. A separate observer of the view model's
 * feedbackList toggles the message view. Back handling is wired through the host activity's
 * toolbar on each resume.
 */
package net.belteto.mobiliz.ui.home.fragment.feedback.feedbacklist

import android.view.View

import androidx.navigation.fragment.findNavController
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import adapters.DangerFeedbackAdapter

import app.base.ViewModelFragment
import app.databinding.ListWithButtonBindingBase as FragmentFeedbackListBinding
import app.reservation2.NavigationClickListener
import feedback.FeedBackListDataSourceFactory
import feedback.FeedBackListViewModel
import app.util.observeLiveData as observe

import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.home.HomeActivity

class FeedBackListFragment :
    ViewModelFragment<FragmentFeedbackListBinding, FeedBackListViewModel>() {
    private lateinit var adapter: DangerFeedbackAdapter
    override val viewModelClass get() = FeedBackListViewModel::class.java
    override val layoutId get() = R.layout.fragment_feedback_list
    override fun onBindingReady() {
        // The adapter takes the view model's items and the parent fragment manager. onViewsReady
        // submits pages to this same field, so it must be set before that observer fires.
        adapter = DangerFeedbackAdapter(viewModel.items, parentFragmentManager)
        binding.recyclerView.adapter = adapter
        // The list's button opens the feedback form
        binding.actionButton.setOnClickListener(NavigationClickListener(this, 4))
    }

    private fun onBackClicked(v: View) {
        // Only the toolbar back button's id pops the back stack; clicks from any other view are
        // ignored.
        if (v.id == R.id.btBack) {
            findNavController().popBackStack()
        }
    }

    override fun onViewsReady() {
        observe(viewModel.feedbackList, viewLifecycleOwner) {
            // A null or empty item list shows the message, for example 0 items gives VISIBLE while
            // 3 items gives GONE.
            binding.messageView.visibility =
                if (it.items.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

        // Pages hold 10 items and no placeholders, so the adapter only holds loaded rows and the
        // list grows as pages arrive.
        val config = PagedList.Config.Builder()
            .setPageSize(10)
            .setEnablePlaceholders(false)
            .build()
        val factory = FeedBackListDataSourceFactory(viewModel)
        // Each call builds a new LiveData from the factory, so observing it again starts a fresh
        // paged list.
        observe(
            LivePagedListBuilder(factory, config).build(),
            viewLifecycleOwner
        ) {

            adapter.submitList(it)
        }
    }

    override fun onResume() {
        (activity as HomeActivity).run {
            setStateWithTitle(R.string.feedback_title, 4)
            showBottomNavigation()
            // The toolbar belongs to the activity, so its back listener is set again on every
            // resume; the safe calls skip this when the binding or button is null.
            toolbarBinding?.backButton?.setOnClickListener(
                this@FeedBackListFragment::onBackClicked
            )
        }
        super.onResume()
    }

    companion object {
        /** app.ui.clicks.FragmentClickListener kind 3: the screen's own click handler. */
        @JvmStatic
        fun onBackClicked(fragment: FeedBackListFragment, view: View?) = view?.let { fragment.onBackClicked(it) }
    }
}

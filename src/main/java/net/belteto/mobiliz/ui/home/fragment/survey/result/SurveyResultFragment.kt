/*
 * Shows per-question statistics for one survey as a list and lets the user switch each row between
 * choice percentages and answer counts. onBindingReady wires the adapter to the view model's list
 * and requests getSurveyStats with selectedIndex as the survey id, passing success to
 * SurveyStatsHandler and failure to ErrorStateHandler. onViewsReady observes stateLiveData, and an
 * OnStatisticsData event replaces the list and the adapter's items. Clicks on the top and bottom
 * layouts set selectedChoice to 0 or 1 and rebind every row, and onItemBound rebuilds each row's
 * choice lines from that mode; the toolbar back button pops the back stack.
 */
package net.belteto.mobiliz.ui.home.fragment.survey.result

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.databinding.SurveyStatsBinding
import app.databinding.SurveyStatsResultBinding
import app.util.observeLiveData as observeWith
import app.base.BaseListFragment
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.SurveyStatsResult
import app.survey.SurveyStatsHandler
import net.belteto.mobiliz.ui.home.HomeActivity
import app.base2.BaseViewModel
import app.base2.ErrorStateHandler

class SurveyResultFragment : BaseListFragment<
        SurveyStatsResultBinding,
        SurveyStatsBinding,
        SurveyStatsResult,
        SurveyResultViewModel>() {
    override val layoutId = R.layout.fragment_survey_result
    override val viewModelClass = SurveyResultViewModel::class.java
    override val itemLayoutId = R.layout.item_survey_question_stats

    /**
     * One handler serves the back button and both layouts; the layout ids are read from the
     * binding when a click arrives.
     */
    private fun onClick(view: View) {
        when (view.id) {
            R.id.btBackToMain -> {
                findNavController().popBackStack()
            }
            binding.topLayout.id -> {
                // Mode 0 shows percentages; notifyDataSetChanged rebinds every row so onItemBound
                // rebuilds the texts in the new mode.
                viewModel.selectedChoice.set(0)
                adapter.notifyDataSetChanged()
            }
            binding.bottomLayout.id -> {
                viewModel.selectedChoice.set(1)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onBindingReady() {
        emptyView = binding.emptyView

        // Bind ViewModel
        binding.setPresenter(viewModel)

        binding.recyclerView.adapter = adapter

        // The adapter starts with the view model's current list; a later stats event replaces that
        // reference.
        adapter.items = viewModel.statsResults

        with(viewModel) {
            // selectedIndex holds the surveyId argument read in loadArguments, so it is sent as
            // the survey id.
            val single = appDataManager.applySchedulers(appDataManager.apiService.getSurveyStats(selectedIndex))
            val loadType = BaseViewModel.LoadType.INIT
            progressState.value = BaseViewModel.ProgressState.Started(loadType)
            // Posts the statistics, logs the results visit and ends the INIT progress.
            val onSuccess = SurveyStatsHandler(this, this)
            addDisposable(single.subscribe(onSuccess, ErrorStateHandler(this, loadType)))
        }
    }

    override fun onResume() {
        super.onResume()

        with(activity as HomeActivity) {
            setStateWithTitle(R.string.text_statistics, 3)
            hideBottomNavigation()
            // The safe calls mean no back listener is attached when the activity has no toolbar
            // binding.
            toolbarBinding?.btBackToMain?.setOnClickListener { this@SurveyResultFragment.onClick(it) }
        }
        // Listeners are set again on every resume, each replacing the one set before.
        binding.topLayout.setOnClickListener {
            onClick(it)
        }
        binding.bottomLayout.setOnClickListener {
            onClick(it)
        }
    }

    override fun onViewsReady() {
        viewModel.stateLiveData.observeWith(this, ::onStateChanged)
    }

    private fun onStateChanged(state: SurveyResultViewModel.State) {
        when (state) {
            is SurveyResultViewModel.State.OnStatisticsData -> {
                binding.setStats(state.stats)
                viewModel.statsResults = state.stats.results!!
                // statsResults was replaced with a new list, so the adapter must be given the new
                // reference (and told, so the rows are drawn).
                adapter.setItems(viewModel.statsResults)
            }
        }
    }

    override fun onItemBound(position: Int, binding: SurveyStatsBinding, item: SurveyStatsResult) {
        with(binding) {
            // Largest share among the choices, with null percentages skipped; for shares 20, 50
            // and 30 it becomes 50, and it stays 0 when there are no choices or no shares.
            var maxPercentage = 0.0
            item.choices?.forEach { choice ->
                choice.percentage?.let { percentage ->
                    if (percentage.toDouble() > maxPercentage) maxPercentage = percentage.toDouble()
                }
            }
            setViewModel(this@SurveyResultFragment.viewModel)
            setPercentage(maxPercentage)
            setStats(item)
            setIndex(position + 1)
            // One row per choice: its share (view 0) or its answer count (view 1); the largest share
            // is marked in bold.
            val rows = contentLayout.findViewById<LinearLayout>(R.id.s6_stats_choices)
            // Rows are reused, so the old choice lines must be cleared or they would pile up under
            // the new ones.
            rows.removeAllViews()
            item.choices?.forEach { choice ->
                rows.addView(TextView(root.context).apply {
                    textSize = 14f
                    setTextColor(Color.parseColor("#212121"))
                    // Mode 0 shows the rounded share with a percent sign, any other mode shows the
                    // count, with a null count shown as 0.
                    text = if (this@SurveyResultFragment.viewModel.selectedChoice.get() == 0)
                        "${choice.text}: ${choice.getPercentageRoundToInt()}%" else "${choice.text}: ${choice.count ?: 0}"
                    // Every choice whose share equals the maximum is bold, so ties are all marked;
                    // a maximum of 0 marks none.
                    if (maxPercentage > 0 && choice.percentage == maxPercentage) setTypeface(typeface, Typeface.BOLD)
                })
            }
        }
    }

    /**
     * Static entry points for the binding's click listeners; each forwards a non-null view to
     * onClick and ignores a null one.
     */
    companion object {
        /** ActionClickListener kind 3 (the top choice): the screen's own click handler. */
        @JvmStatic
        fun onDefaultChoiceClick(fragment: SurveyResultFragment, view: View?) = view?.let { fragment.onClick(it) }
        /** DispatchClickListener kind 2 (the bottom choice): the screen's own click handler. */
        @JvmStatic
        fun onAlternateChoiceClick(fragment: SurveyResultFragment, view: View?) = view?.let { fragment.onClick(it) }
        /** app.ui.clicks.FragmentClickListener kind 1 (back): the screen's own click handler. */
        @JvmStatic
        fun onBackClick(fragment: SurveyResultFragment, view: View?) = view?.let { fragment.onClick(it) }
    }
}

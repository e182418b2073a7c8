/*
 * Shows a single survey's start screen and routes the user onward from it. The fragment observes
 * the view model's state stream, and each OnSurveyData event sets the toolbar title and binds the
 * survey to the layout. The next button reads viewModel.selectedSurvey and its settings to pick
 * where to go. It opens the result screen for a completed response when statistics are shown, and
 * the question screen otherwise. Back, from the toolbar or the layout, pops the navigation back
 * stack.
 */
package net.belteto.mobiliz.ui.home.fragment.survey.start

import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.base.ViewModelFragment
import app.databinding.SurveyItemBinding
import app.survey.navigation.ActionSurveyStartFragmentToSurveyQuestionFragment
import app.survey.navigation.ActionSurveyStartFragmentToSurveyResultFragment
import app.util.observeLiveData as observe
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.home.HomeActivity

class SurveyStartFragment :
    ViewModelFragment<SurveyItemBinding, SurveyStartViewModel>() {
    override val layoutId: Int get() = R.layout.fragment_survey_start
    override val viewModelClass: Class<SurveyStartViewModel> get() = SurveyStartViewModel::class.java
    /**
     * One handler serves both back and next clicks and picks the branch by view id; ids that match
     * neither case are ignored.
     */
    private fun onClick(view: View) {
        when (view.id) {
            R.id.btBack -> {
                findNavController().popBackStack()
            }
            binding.nextButton.id -> {
                // Nothing happens unless a survey has been selected and it carries settings.
                val survey = viewModel.selectedSurvey ?: return
                val navOptionsBuilderTemp = NavOptions.Builder()
                // Inclusive pop up to this screen takes it off the back stack, so back from the next
                // screen returns to where the survey was opened from, not here.
                navOptionsBuilderTemp.setPopUpTo(R.id.surveyStartFragment, true)
                val settings = survey.settings ?: return
                val showStatistics = settings.showStatistics
                // A completed response with statistics turned off matches neither branch, so the
                // click does nothing and the user stays on this screen.
                if (survey.response?.completed == true) {
                    if (showStatistics) {
                        findNavController().navigate(
                            ActionSurveyStartFragmentToSurveyResultFragment(survey.id!!),
                            navOptionsBuilderTemp.build()
                        )
                    }
                } else {
                    // The second argument tells the question screen whether a response already
                    // exists: true for a started but unfinished survey, false when there is no
                    // response yet.
                    findNavController().navigate(
                        ActionSurveyStartFragmentToSurveyQuestionFragment(
                            survey,
                            survey.response != null,
                            showStatistics
                        ),
                        navOptionsBuilderTemp.build()
                    )
                }
            }
        }
    }

    override fun onBindingReady() {
        binding.nextButton.setOnClickListener { onClick(it) }
    }

    /**
     * Listeners are set again on each resume because the toolbar belongs to the activity, not this
     * fragment. This screen hides the bottom navigation bar while it is shown.
     */
    override fun onResume() {
        super.onResume()
        val homeActivity = activity as HomeActivity
        homeActivity.setStateWithTitle(R.string.survey, 4)
        homeActivity.hideBottomNavigation()
        val toolbarBinding = homeActivity.toolbarBinding
        toolbarBinding?.backButton?.setOnClickListener { onClick(it) }
        binding.nextButton.setOnClickListener { onClick(it) }
    }

    override fun onViewsReady() {
        // Only OnSurveyData is handled, and the toolbar title comes from the delivered survey.
        observe(viewModel.stateLiveData,this){
            when(it){
                is SurveyStartViewModel.State.OnSurveyData -> {
                    val activity = activity as HomeActivity
                    val survey=it.survey
                    activity.applyState(4,survey.title)
                    binding.setSurvey(survey )
                }
            }
        }
    }

    /**
     * These are entry points for listeners outside the class. A null view is skipped and the call
     * returns null; otherwise the click goes to onClick.
     */
    companion object {
        /** ActionClickListener kind 4: the screen's own click handler. */
        @JvmStatic
        fun dispatchClickFromListener(fragment: SurveyStartFragment, view: View?) = view?.let { fragment.onClick(it) }
        /** app.reservation.NavigationClickListener kind 3: the screen's own click handler. */
        @JvmStatic
        fun dispatchClick(fragment: SurveyStartFragment, view: View?) = view?.let { fragment.onClick(it) }
    }
}

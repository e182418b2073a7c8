/*
 * Shows the end-of-survey screen bound to SurveyFinishSavedState and routes its buttons. onResume
 * sets up the host activity's toolbar and wires the toolbar back button and both buttons to
 * onClick, which either pops back or moves on to the survey's results.
 */
package net.belteto.mobiliz.ui.home.fragment.survey.finish

import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.base.ViewModelFragment
import app.databinding.SurveyFinishBinding
import survey.navargs.ActionSurveyFinishFragmentToSurveyResultFragment
import survey.navargs.SurveyFinishSavedState
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.home.HomeActivity

class SurveyFinishFragment : ViewModelFragment<SurveyFinishBinding, SurveyFinishSavedState>() {


    override val viewModelClass: Class<SurveyFinishSavedState> get() = SurveyFinishSavedState::class.java

    override val layoutId: Int get() = R.layout.fragment_survey_finish

    override fun onBindingReady() {
        binding.setState(viewModel)
    }

    /**
     * Ids are matched in order, the toolbar back id first. The back button and the first button
     * both simply pop this screen.
     */
    private fun onClick(view: View) {
        when (view.id) {
            // Toolbar back button
            R.id.btBack -> findNavController().popBackStack()

            binding.secondButton.id -> {
                // Popping up to survey_finish_fragment inclusive takes this screen off the back
                // stack, so leaving the results doesn't come back here.
                val navOptions = NavOptions.Builder()
                        .setPopUpTo(R.id.survey_finish_fragment, true)
                        .build()

                findNavController().navigate(
                        ActionSurveyFinishFragmentToSurveyResultFragment(
                                viewModel.surveyId
                        ),
                        navOptions
                )
            }

            binding.firstButton.id -> findNavController().popBackStack()
        }
    }

    /**
     * Listeners are set again on every resume, replacing earlier ones. The toolbar listener is
     * skipped when the activity has no toolbar binding or no back button.
     */
    override fun onResume() {
        super.onResume()

        (activity as HomeActivity).apply {
            applyState(4, null)
            hideBottomNavigation()

            toolbarBinding?.backButton?.setOnClickListener { onClick(it) }
        }

        binding.secondButton.setOnClickListener { onClick(it) }

        binding.firstButton.setOnClickListener { onClick(it) }
    }

    /**
     * A null view does nothing and returns null. Otherwise the click goes through onClick as if
     * the view had been tapped.
     */
    companion object {
        /** app.reservation2.FragmentClickListener kind 2: the screen's own click handler. */
        @JvmStatic
        fun forwardSecondClick(fragment: SurveyFinishFragment, view: View?) = view?.let { fragment.onClick(it) }
    }
}

/*
 * Shows the detail of one preference and moves on to the choice screen. PreferenceStartViewModel
 * loads the detail, and onStateChanged binds it to the layout and puts its title in the
 * HomeActivity toolbar. Clicks from the action button, from the activity toolbar's back button and
 * from the two static handlers all go through onClick. onClick either pops the back stack or
 * navigates using the loaded detail's id and title. When the view is created, the view model's
 * finalDirectionPage is copied into an activity-scoped shared view model.
 */
package net.belteto.mobiliz.ui.home.fragment.preferences.preferencestart

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import app.base.ViewModelFragment
import app.databinding.PreferenceStartBinding
import app.ui.clicks.PreferenceStartDirections
import app.preferences.InsurancePreferenceViewModel as PreferencesViewModel

import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.home.HomeActivity

class PreferenceStartFragment :
    ViewModelFragment<PreferenceStartBinding, PreferenceStartViewModel>() {
    override val layoutId: Int = R.layout.fragment_preference_start
    override val viewModelClass: Class<PreferenceStartViewModel> = PreferenceStartViewModel::class.java

    private fun onClick(view: View) {
        when (view.id) {
            R.id.btBack -> findNavController().popBackStack()

            binding.actionButton.id -> {
                // Navigation happens only after the detail has loaded and its id gives a non-null
                // Int. Clicks made before that do nothing.
                viewModel.preferenceDetail?.let { detail ->
                    detail.id?.toInt()?.let { prefId ->
                        findNavController().navigate(
                            PreferenceStartDirections(
                                prefId,
                                detail.tittle
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onBindingReady() {
        emptyView = binding.emptyView
        binding.actionButton.setOnClickListener { onClick(it) }
    }

    override fun onResume() {
        super.onResume()

        (activity as HomeActivity).apply {
            setStateWithTitle(R.string.preferences, 4)
            hideBottomNavigation()
            // The toolbar belongs to the activity, so its back button is pointed at this
            // fragment's onClick again on each resume.
            toolbarBinding?.btBack?.setOnClickListener { onClick(it) }
        }
        // setOnClickListener replaces the listener set in onBindingReady, so the button still has
        // a single handler.
        binding.actionButton.setOnClickListener { onClick(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to the activity, so the count set here can be read by the activity's other
        // fragments. It is a one-time copy and does not follow later changes to
        // finalDirectionPage.
        val sharedViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(PreferencesViewModel::class.java)
        sharedViewModel.count = this.viewModel.finalDirectionPage
    }

    override fun onViewsReady() {
        viewModel.stateEvent.observe(viewLifecycleOwner, ::onStateChanged)
    }

    private fun onStateChanged(state: PreferenceStartViewModel.State) {
        when (state) {
            is PreferenceStartViewModel.State.OnPreferenceData -> {
                val screenTitle = state.preference.tittle

                (activity as HomeActivity).apply {
                    // The toolbar title comes from the loaded detail, replacing the string
                    // resource set in onResume.
                    applyState(4, screenTitle)
                }

                binding.setPreferencesDetail(state.preference)
            }
        }
    }

    /**
     * Static entry points that take the fragment explicitly, callable from Java. A null view is
     * ignored.
     */
    companion object {
        /** ActionClickListener kind 0: the screen's own click handler. */
        @JvmStatic
        fun handleButtonClick(fragment: PreferenceStartFragment, view: View?) = view?.let { fragment.onClick(it) }
        /** DispatchClickListener kind 0: the screen's own click handler. */
        @JvmStatic
        fun handleViewClick(fragment: PreferenceStartFragment, view: View?) = view?.let { fragment.onClick(it) }
    }
}

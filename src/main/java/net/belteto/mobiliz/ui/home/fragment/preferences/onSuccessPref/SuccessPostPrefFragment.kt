/*
 * Shows a success message after insurance preferences are posted and decides where the user goes
 * next. The subtitle depends on the shared isSelected flag: empty when it is set, otherwise the
 * end date of the preference period taken from the navigation argument. The done button and the
 * toolbar back button both reach onClick through the Handlers entry points, and both branch on the
 * shared count.
 */
package net.belteto.mobiliz.ui.home.fragment.preferences.onSuccessPref

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.ActionOnlyNavDirections
import app.base.ViewModelFragment
import app.databinding.SuccessPostPrefBinding
import app.listener.FragmentClickHandler
import listener.FragmentClickListener
import androidx.navigation.fragment.findNavController
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.home.HomeActivity
import app.preferences.InsurancePreferenceViewModel as PreferencesViewModel

class SuccessPostPrefFragment : ViewModelFragment<SuccessPostPrefBinding, SuccessPostPrefViewModel>() {

    override val layoutId = R.layout.fragment_success_post_pref

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).run {
            this.setStateWithTitle(R.string.menu_services, 4)
            hideBottomNavigation()
            // Toolbar clicks reach onClick too. Only the done button and toolbar back ids lead
            // anywhere.
            this.toolbarBinding?.btBack?.setOnClickListener(FragmentClickListener(this@SuccessPostPrefFragment, 0))
        }
        binding.actionButton.setOnClickListener(FragmentClickHandler(this, 0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Activity scope returns the same preferences instance to every fragment of this activity,
        // which is how isSelected and count written elsewhere are seen here.
        sharedViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(PreferencesViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onFirstLoad() {

        // isSelected (set when a questionnaire's answers are posted) is consumed once: it is
        // cleared here, so a later first load shows the period end date.
        if (sharedViewModel.isSelected) {
            binding.titleText.text = getString(R.string.pref_success)
            binding.subtitleText.text = ""
            sharedViewModel.isSelected = false
        } else {
            binding.titleText.text = getString(R.string.pref_success)
            // The end date comes through a chain of nullable calls, so a missing preference or
            // period passes null as the format argument.
            binding.subtitleText.text =
                getString(R.string.pref_future_period, viewModel.insuranceResponse?.preference?.period?.getEndDate())

        }

    }

    override val viewModelClass = SuccessPostPrefViewModel::class.java

    lateinit var sharedViewModel: PreferencesViewModel
    override fun onViewsReady() {
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            when (it) {

            }
        }
    }

    /**
     * Both handled ids navigate the same way: a non-zero count, for example 2, opens the
     * preferences screen again, while 0 goes to the services screen. Other ids are ignored.
     */
    private fun onClick(view: View) {
        when (view.id) {
            R.id.success_action_button -> {
                if(sharedViewModel.count != 0) {
                    findNavController().navigate(ActionOnlyNavDirections(R.id.action_success_to_preferencesFragment2))
                } else {
                    findNavController().navigate(ActionOnlyNavDirections(R.id.navigation_services))
                }
            }
            R.id.btBack -> {
                if(sharedViewModel.count != 0) {
                    findNavController().navigate(ActionOnlyNavDirections(R.id.action_success_to_preferencesFragment2))
                } else {
                    findNavController().navigate(ActionOnlyNavDirections(R.id.navigation_services))
                }
            }
        }
    }
    /**
     * Static entry points the click listeners call with this fragment; both simply forward the
     * view to onClick.
     */
    companion object Handlers {
        @JvmStatic
        fun onDoneClick(fragment: SuccessPostPrefFragment, view: View) {
            fragment.onClick(view)
        }

        @JvmStatic
        fun dispatchClick(fragment: SuccessPostPrefFragment, view: View) {
            fragment.onClick(view)
        }

    }
}

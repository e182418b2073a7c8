/*
 * Displays a block of HTML passed in as an argument inside a web view, and records the reader's
 * accept or decline in an agreement flag of a preferences view model shared across the activity.
 * onViewCreated fetches that shared model, onFirstLoad loads the markup, and onResume sets up the
 * toolbar and wires the toolbar back button and both buttons to listeners that reach the Handlers
 * entry points. Each accept or decline then calls onClick, which pops this screen off the back
 * stack.
 */
package net.belteto.mobiliz.ui.home.fragment.preferences.infoWebWiew

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.base.ViewModelFragment
import app.databinding.PrefWebViewBinding
import app.reservation2.NavigationClickListener
import app.ui.clicks.DispatchClickListener
import app.ui.clicks.FragmentClickListener
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.home.HomeActivity
import app.preferences.InsurancePreferenceViewModel as PreferencesViewModel

class PrefWebViewFragment :
    ViewModelFragment<PrefWebViewBinding, PrefWebViewViewModel>() {


    override val layoutId = R.layout.fragment_pref_web_view
    override val viewModelClass = PrefWebViewViewModel::class.java
    /**
     * Activity-scoped model whose firstChecked and secondChecked flags the accept and decline
     * handlers set; it is assigned in onViewCreated, so those handlers need the view to have been
     * created first.
     */
    lateinit var sharedViewModel: PreferencesViewModel

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).run {
            this.applyState(4, this@PrefWebViewFragment.viewModel.title)
            hideBottomNavigation()
            this.toolbarBinding?.btBack?.setOnClickListener(
                NavigationClickListener(
                    this@PrefWebViewFragment, 5
                )
            )
        }
        binding.firstButton.setOnClickListener(FragmentClickListener(this, 4))
        binding.secondButton.setOnClickListener(DispatchClickListener(this, 8))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoping to requireActivity() gives the same instance to every fragment of that activity
        // asking for this class, which is how the flags set here reach the screen this one returns
        // to.
        sharedViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(PreferencesViewModel::class.java)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onFirstLoad() {
        binding.webView.settings.javaScriptEnabled = true
        // Despite its name, url holds markup: it is passed to the web view as page content, not
        // fetched.
        val styledHtml = viewModel.url
        binding.webView.loadDataWithBaseURL("", styledHtml, "text/html", "UTF-8", "")

    }


    override fun onViewsReady() {
        viewModel.stateLiveData.observe(viewLifecycleOwner) {
            when (it) {

            }
        }
    }

    /**
     * Every id handled here (toolbar back or either button) just pops the back stack; any other id
     * does nothing.
     */
    private fun onClick(view: View) {
        when (view.id) {
            R.id.btBack -> {
                findNavController().popBackStack()
            }
            R.id.primary_button, R.id.secondary_button -> {
                findNavController().popBackStack()
            }
        }
    }

    companion object Handlers {
        @JvmStatic
        fun onAcceptClick(fragment: PrefWebViewFragment, view: View) {
            // Which agreement box of the choice screen is set depends on the displayed title, the
            // one the choice screen sent. A title matching neither leaves both boxes unchanged,
            // but the screen still closes.
            if (fragment.viewModel.title == fragment.getString(R.string.health_insurance)) {
                fragment.sharedViewModel.firstChecked = true
            } else if (fragment.viewModel.title == fragment.getString(R.string.insurance_policies)) {
                fragment.sharedViewModel.secondChecked = true
            }
            fragment.onClick(view)
        }

        @JvmStatic
        fun onDeclineClick(fragment: PrefWebViewFragment, view: View) {
            if (fragment.viewModel.title == fragment.getString(R.string.health_insurance)) {
                fragment.sharedViewModel.firstChecked = false
            } else if (fragment.viewModel.title == fragment.getString(R.string.insurance_policies)) {
                fragment.sharedViewModel.secondChecked = false
            }
            fragment.onClick(view)
        }

        @JvmStatic
        fun dispatchClick(fragment: PrefWebViewFragment, view: View) {
            fragment.onClick(view)
        }
    }
}

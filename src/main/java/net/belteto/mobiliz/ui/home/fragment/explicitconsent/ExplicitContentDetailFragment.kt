/*
 * Shows one consent text in a web view and lets the user approve it or go back. onFirstLoad
 * fetches the text for the view model's consentId, and onStateChanged loads the returned HTML into
 * the web view. Approving posts the agreement, and the screen pops once
 * OnExplicitAgreementResponse arrives. Failures are posted as error states, which this screen
 * leaves unhandled.
 */
package net.belteto.mobiliz.ui.home.fragment.explicitconsent

import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.ViewModelFragment
import app.databinding.WebViewBaseBinding as ExplicitContentDetailBinding
import navigation.ExplicitContentDetailArgs
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.home.HomeActivity
import app.util.observeLiveData as observe

class ExplicitContentDetailFragment : ViewModelFragment<ExplicitContentDetailBinding, ExplicitConsentViewModel>() {

    override val layoutId: Int = R.layout.fragment_explicit_consent_detail
    override val viewModelClass: Class<ExplicitConsentViewModel> = ExplicitConsentViewModel::class.java

    private val args: ExplicitContentDetailArgs by navArgs()

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).apply {
            setStateWithTitle(R.string.cancel_explicit_consent_title, View.INVISIBLE)
            hideBottomNavigation()

            toolbarBinding?.backView?.setOnClickListener(this@ExplicitContentDetailFragment::onClick)
        }
        // Both buttons share onClick, which tells them apart by view id; these listeners are set
        // again on every resume, along with the toolbar's.
        binding.rightButton.setOnClickListener(::onClick)
        binding.leftButton.setOnClickListener(::onClick)
    }

    private fun onClick(view: View) {
        when (view.id) {
            R.id.btBack -> findNavController().popBackStack()
            binding.leftButton.id -> findNavController().popBackStack()
            binding.rightButton.id -> {
                viewModel.apply {
                    // A null consentId is sent as 0 here, while the detail request in onFirstLoad
                    // passes it through unchanged.
                    observeOnce(appDataManager.applySchedulers(appDataManager.api.postApproveAgreement(viewModel.consentId ?: 0)), {
                        state.value = ExplicitConsentViewModel.State.OnExplicitAgreementResponse(it)
                    }, {
                        state.value = ExplicitConsentViewModel.State.OnExplicitAgreementResponseError(it)
                    })
                }
                // The screen closes when the approval has arrived (closing first would dispose the request)
            }
        }
    }

    override fun onFirstLoad() {
        viewModel.apply {
            observeOnce(appDataManager.applySchedulers(appDataManager.api.getExplicitContentDetail(viewModel.consentId)), {
                state.value = ExplicitConsentViewModel.State.OnExplicitDetailResponse(it)
            }, {
                // A failed detail request reuses the list screen's error state rather than one of
                // its own.
                state.value = ExplicitConsentViewModel.State.OnExplicitResponseError(it)
            })
        }
    }

    override fun onViewsReady() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // later state change cannot touch a stale binding.
        observe(viewModel.state, viewLifecycleOwner, ::onStateChanged)
    }

    private fun onStateChanged(state: ExplicitConsentViewModel.State) {
        // A null body is loaded as an empty HTML document.
        when (state) {
            is ExplicitConsentViewModel.State.OnExplicitDetailResponse ->
                binding.webView.loadDataWithBaseURL("", state.explicitDetailResponse.bodyContent.orEmpty(), "text/html", "UTF-8", "")
            is ExplicitConsentViewModel.State.OnExplicitAgreementResponse -> findNavController().popBackStack()
            else -> {}
        }
    }

    /**
     * Lets outside code send a click into the private onClick; a null view is ignored.
     */
    companion object {
        /** app.reservation2.FragmentClickListener kind 7: the screen's own click handler. */
        @JvmStatic
        fun onViewClick(fragment: ExplicitContentDetailFragment, view: View?) = view?.let { fragment.onClick(it) }
    }
}

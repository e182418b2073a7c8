/*
 * Shows a request's form in a WebView. onBindingReady fetches the form through the view model's
 * appDataManager, sets baseState to Loading with INIT, and subscribes ConfirmDetailResultHandler
 * for results and ErrorStateHandler for errors, handing the subscription to the view model. When
 * stateEvent delivers OnConfirmRequestFormResult, onStateChanged enables JavaScript, sets
 * ConfirmDetailWebViewClient and loads the response's URL. It shares ConfirmDetailViewModel, and
 * so its arguments, with ConfirmDetailFragment.
 */
package net.belteto.mobiliz.ui.home.fragment.confirm.detailWebView

import android.view.View
import androidx.navigation.fragment.findNavController
import app.base.ViewModelFragment
import app.base2.BaseViewModel
import app.base2.ErrorStateHandler
import app.ui.confirmdetail.ConfirmDetailResultHandler
import app.databinding.FragmentConfirmDetailWebviewBinding as ConfirmDetailWebViewFragmentBinding
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.home.HomeActivity
import net.belteto.mobiliz.ui.home.fragment.confirm.detail.ConfirmDetailViewModel
import app.util.observeLiveData
import webview.ConfirmDetailWebViewClient

class ConfirmDetailWebViewFragment : ViewModelFragment<ConfirmDetailWebViewFragmentBinding, ConfirmDetailViewModel>() {

    override val viewModelClass = ConfirmDetailViewModel::class.java
    override val layoutId = R.layout.fragment_confirm_detail_webview

    private fun onClick(view: View) {
        when (view.id) {
            R.id.backButton -> findNavController().popBackStack()
        }
    }


    override fun onBindingReady() {
        if (viewModel.companyId == null || viewModel.systemCode == null || viewModel.requestId == null)
            findNavController().popBackStack()
        emptyView = binding.emptyView

        // Load the request form and publish the loading state until it arrives.
        val confirmViewModel = viewModel
        // Copied to locals so the null check below smart-casts them to non-null String for
        // getConfirmForm.
        val companyId = confirmViewModel.companyId
        val systemCode = confirmViewModel.systemCode
        val requestId = confirmViewModel.requestId
        // popBackStack above does not return from the method, so this check alone keeps the
        // request from being made without all three ids.
        if (companyId != null && systemCode != null && requestId != null) {
            val request = confirmViewModel.appDataManager.getConfirmForm(companyId, systemCode, requestId)
            val loadingType = BaseViewModel.LoadingType.INIT
            // Loading is published before subscribing, so it is already set when
            // ConfirmDetailResultHandler or ErrorStateHandler replace it.
            confirmViewModel.baseState.value = BaseViewModel.BaseState.Loading(loadingType)
            val observer = request.subscribe(
                ConfirmDetailResultHandler(confirmViewModel, confirmViewModel, requestId),
                ErrorStateHandler(confirmViewModel, loadingType)
            )
            // The subscription is kept by the view model, not by this fragment.
            confirmViewModel.addDisposable(observer)
        }
    }


    override fun onResume() {
        super.onResume()
        val homeActivity = activity as HomeActivity
        homeActivity.applyState(4, viewModel.let {

            // Same 15-character cut as the detail screen: a 20-character title becomes its first
            // 15 characters plus "...".
            if (it.title.length > 15)
                it.title.substring(0, 15) + "..."
            else it.title

        })
        homeActivity.hideBottomNavigation()
    }

    private fun onStateChanged(state: ConfirmDetailViewModel.State) {
        if (state is ConfirmDetailViewModel.State.OnConfirmRequestFormResult) {
            // JavaScript and the client are set before loadUrl so the first page loads with them.
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.webViewClient = ConfirmDetailWebViewClient()
            // A null URL leaves the WebView without anything loaded.
            state.data.url?.let { url -> binding.webView.loadUrl(url) }
        }
    }

    override fun onViewsReady() {
        // Observed with viewLifecycleOwner, so a result arriving after the view is destroyed does
        // not touch the binding.
        observeLiveData(viewModel.stateEvent, viewLifecycleOwner) { onStateChanged(it) }
    }
}

/*
 * Shows a company's confirm-detail list and sends each tapped entry to one of two detail screens.
 * On binding, the fragment leaves at once if the view model has no companyId. Otherwise it fires
 * the workflow-detail request through the view model's RemoteRepository, with a response handler
 * and an ErrorStateHandler built on that view model. Results arrive through the view model's state
 * LiveData, which is observed from onViewsReady. A detail result fills the adapter and an error
 * result opens a blocking dialog. onResume sets up the HomeActivity toolbar and points its back
 * button at onClick, which the companion also exposes for outside callers.
 */
package net.belteto.mobiliz.ui.home.fragment.confirm.request

import android.view.View
import androidx.navigation.fragment.findNavController
import app.base.BaseListFragment
import app.base2.BaseViewModel
import app.base2.ErrorStateHandler
import app.confirm.nav.ActionConfirmRequestFragmentToConfirmDetailFragment
import app.confirm.nav.ActionConfirmRequestFragmentToConfirmDetailWebViewFragment
import app.confirm.nav.ConfirmDetailResponseHandler
import app.confirm.nav.DismissDialogAction
import app.databinding.ItemConfirmRequestBinding as ConfirmDetailItemBinding
import app.databinding.FragmentConfirmRequestBinding as ConfirmRequestBinding
import app.util.observeLiveData
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.ConfirmDetail
import net.belteto.mobiliz.ui.home.HomeActivity

class ConfirmRequestFragment : BaseListFragment<ConfirmRequestBinding, ConfirmDetailItemBinding, ConfirmDetail, ConfirmRequestViewModel>() {


    override val layoutId: Int get() {
        return R.layout.fragment_confirm_request
    }

    override val itemLayoutId: Int get() {
        return R.layout.item_confirm_request
    }

    override val viewModelClass: Class<ConfirmRequestViewModel> get() {
        return ConfirmRequestViewModel::class.java
    }

    override fun onBindingReady() {
        // With no companyId there is nothing to load, so the screen pops itself and returns before
        // the adapter is attached or any request is made.
        if(viewModel.companyId == null) {
            findNavController().popBackStack()
            return
        }
        binding.recyclerView.adapter = adapter

        // Request the confirm details of the company and publish the loading state
        val companyId = viewModel.companyId!!
        val appDataManager = viewModel.appDataManager
        val request = appDataManager.prepareRequest(appDataManager.api.getWorkflowDetail(companyId))
        val loadingType = BaseViewModel.LoadingType.INIT
        val errorType = BaseViewModel.ErrorType.DEFAULT
        // Loading is published before subscribing, so the view is already in the INIT loading
        // state while the request is in flight.
        viewModel.viewState.value = BaseViewModel.ViewState.Loading(loadingType)
        val observer = ConsumerSingleObserver(
            ConfirmDetailResponseHandler(viewModel, viewModel),
            ErrorStateHandler(viewModel, loadingType)
        )
        request.subscribe(observer)
        // Hands the observer to the view model's disposables so the subscription can be cancelled
        // through the view model.
        viewModel.addDisposable(observer)
    }

    override fun onResume() {
        val homeActivity = activity as HomeActivity
        homeActivity.applyState(4, viewModel.title)
        homeActivity.hideBottomNavigation()
        // The listener is reattached on every resume because the toolbar belongs to the activity,
        // and other screens such as the corporate discount list set their own listener on it.
        homeActivity.toolbarBinding?.btBack?.setOnClickListener(::onClick)
        super.onResume()
    }

    override fun onViewsReady() {
        observeLiveData(viewModel.state, viewLifecycleOwner) { onStateChanged(it) }
    }

    private fun onStateChanged(state: ConfirmRequestViewModel.State){
        if (state is ConfirmRequestViewModel.State.OnConfirmDetailResult){
            (activity as HomeActivity).applyState(4, viewModel.title)
            adapter.setItems(state.confirmDetail)
        }
        else if (state is ConfirmRequestViewModel.State.OnConfirmErrorResult){
            // Each error message is followed by a newline, so two errors A and B produce A,
            // newline, B, newline, with a trailing line break.
            var error = ""
            for (confirmError in state.confirmError) {
                error += "${confirmError.errorMessage}\n"
            }
            val dialog = MaterialDialog(requireContext())
            dialog.title(R.string.attention)
            dialog.message(null, error)
            // The dialog is not cancelable, so it closes only through the OK button's
            // DismissDialogAction.
            dialog.cancelable(false)
            dialog.positiveButton(R.string.ok, null, DismissDialogAction)
            dialog.show()
        }
    }

    override fun onItemBound(position: Int, binding: ConfirmDetailItemBinding, item: ConfirmDetail) {
        binding.setConfirmDetail(item)
    }

    override fun onItemClick(item: ConfirmDetail, binding: ConfirmDetailItemBinding) {

        val companyId = item.company?.id
        val systemCode = item.confirmDetailSystem?.code
        val apiSystemResponseId = item.id
        val apiServiceUrl = item.processName

        // An exact, case-sensitive match on "Eba" picks the web-view detail screen; any other
        // code, or a missing system, goes to the native detail screen. Both actions receive the
        // same four values.
        if(item.confirmDetailSystem?.code == "Eba"){
            val action = ActionConfirmRequestFragmentToConfirmDetailWebViewFragment(
                companyId,
                systemCode,
                apiSystemResponseId,
                apiServiceUrl
            )
            findNavController().navigate(action)
        } else {
            val action = ActionConfirmRequestFragmentToConfirmDetailFragment(
                companyId,
                systemCode,
                apiSystemResponseId,
                apiServiceUrl
            )
            findNavController().navigate(action)
        }
    }

    /**
     * Only the back button's id is handled; clicks from any other view are ignored.
     */
    private fun onClick(view: View) {
        when(view.id) {
            R.id.btBack -> findNavController().popBackStack()
        }
    }

    companion object {
        /** app.reservation.NavigationClickListener kind 7: the screen's own click handler. */
        @JvmStatic
        fun dispatchClick(fragment: ConfirmRequestFragment, view: View?) = view?.let { fragment.onClick(it) }
    }
}

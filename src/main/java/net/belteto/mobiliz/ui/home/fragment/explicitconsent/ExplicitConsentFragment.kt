/*
 * Shows the list of explicit consent texts and opens the detail screen for any that are still
 * unsigned. The list is requested once the binding is ready. The result goes into the view model's
 * state LiveData, and onStateChanged, observed on the view lifecycle, hands the items to the
 * adapter. onResume sets up the host activity's toolbar and back button each time the screen comes
 * back to the front.
 */
package net.belteto.mobiliz.ui.home.fragment.explicitconsent

import android.view.View
import androidx.navigation.fragment.findNavController
import app.base.BaseListFragment
import app.databinding.FragmentExplicitConsentBinding as ExplicitConsentBinding
import app.databinding.ExplicitContentBaseBinding as ExplicitConsentItemBinding
import navigation.ToExplicitContentDetailAction
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.data.ExplicitContentData
import net.belteto.mobiliz.ui.home.HomeActivity
import app.util.observeLiveData as observe

class ExplicitConsentFragment : BaseListFragment<ExplicitConsentBinding, ExplicitConsentItemBinding, ExplicitContentData, ExplicitConsentViewModel>() {
    override val layoutId: Int = R.layout.fragment_explicit_consent
    override val viewModelClass: Class<ExplicitConsentViewModel> = ExplicitConsentViewModel::class.java
    override val itemLayoutId: Int = R.layout.item_explicit_consent_consents

    override fun onBindingReady() {
        emptyView = binding.emptyView
        binding.recyclerView.adapter = adapter
        viewModel.apply {
            // Success and failure both become State values instead of being handled here, so the
            // view reacts only through the observer registered in onViewsReady.
            observeOnce(appDataManager.applySchedulers(appDataManager.api.getExplicitConcentText(1, 999)), {
                state.value = ExplicitConsentViewModel.State.OnExplicitResponse(it)
            }, {
                state.value = ExplicitConsentViewModel.State.OnExplicitResponseError(it)
            })
        }
    }
    override fun onItemBound(position: Int, binding: ExplicitConsentItemBinding, item: ExplicitContentData) = binding.setItem(item)
    override fun onViewsReady() {
        observe(viewModel.state, viewLifecycleOwner, ::onStateChanged)
    }

    private fun onStateChanged(state: ExplicitConsentViewModel.State) {
        // Only a successful list response changes the screen; error states arrive here but leave
        // the list as it is.
        when (state) {
            is ExplicitConsentViewModel.State.OnExplicitResponse -> adapter.setItems(state.explicitResponse.items)
            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as HomeActivity).apply {
            setStateWithTitle(R.string.explicit_consent_title, View.INVISIBLE)
            hideBottomNavigation()

            // The toolbar belongs to the host activity, so its back listener is pointed at this
            // fragment again on each resume; onClick pops only when the view's id is btBack.
            toolbarBinding?.backView?.setOnClickListener(this@ExplicitConsentFragment::onClick)
        }
    }


    private fun onClick(view: View) {
        when (view.id) {
            R.id.btBack -> findNavController().popBackStack()
        }
    }

    override fun onItemClick(item: ExplicitContentData, binding: ExplicitConsentItemBinding) {
        // Only items whose signed flag is exactly false open the detail; true and null both do
        // nothing, and a null id is sent as 0.
        if(item.signed==false){
            findNavController().navigate(ToExplicitContentDetailAction(item.id ?: 0))
        }
    }

    /**
     * Lets outside code send a click into the private onClick.
     */
    companion object {
        /** ClickHandler kind 6: the screen's own click handler. */
        @JvmStatic
        fun handleClick(fragment: ExplicitConsentFragment, view: View) = fragment.onClick(view)
    }
}

/*
 * Lists corporate discount categories and opens the detail screen for the tapped one. On binding,
 * it attaches the adapter and empty view. It then publishes an ACTION loading state and requests
 * the category list through the view model's RemoteRepository, with a list response handler and an
 * ErrorStateHandler built on that view model. The view model's state LiveData, observed from
 * onViewsReady, delivers the list that fills the adapter. The app's language setting picks both
 * the row labels and the name sent to the detail screen. onResume points the activity toolbar's
 * back button at onClick.
 */
package net.belteto.mobiliz.ui.home.fragment.corporateDiscount.categoriesList

import android.view.View
import androidx.navigation.fragment.findNavController
import app.base.BaseListFragment
import app.base2.BaseViewModel
import app.base2.ErrorStateHandler
import app.corporatediscount.nav.ActionCorporateDiscountCategoriesListToCorporateDiscountDetail
import app.corporatediscount.nav.CorporateDiscountListResponseHandler
import app.databinding.CategoryItemBinding
import app.databinding.SustainabilityCategoriesListBinding
import app.util.observeLiveData
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.CorporateDiscountTypeResponse
import net.belteto.mobiliz.ui.home.HomeActivity

class CorporateDiscountCategoriesListFragment : BaseListFragment<SustainabilityCategoriesListBinding, CategoryItemBinding, CorporateDiscountTypeResponse, CorporateDiscountCategoriesListViewModel>() {


    override val layoutId: Int get() {
        return R.layout.fragment_corporate_discount_type_list
    }

    override val itemLayoutId: Int get() {
        return R.layout.item_corporate_discount_type
    }

    override val viewModelClass: Class<CorporateDiscountCategoriesListViewModel> get() {
        return CorporateDiscountCategoriesListViewModel::class.java
    }

    override fun onBindingReady() {
        emptyView = binding.emptyView
        binding.recyclerView.adapter = adapter

        // Request the corporate discount categories and publish the loading state
        val appDataManager = viewModel.appDataManager
        val request = appDataManager.prepareRequest(appDataManager.api.getCorporateDiscountTypeList())
        val loadingType = BaseViewModel.LoadingType.ACTION
        val errorType = BaseViewModel.ErrorType.DEFAULT
        // Loading is published before subscribing, so the ACTION loading state is visible while
        // the request is pending.
        viewModel.viewState.value = BaseViewModel.ViewState.Loading(loadingType)
        val observer = ConsumerSingleObserver(
            CorporateDiscountListResponseHandler(viewModel, viewModel),
            ErrorStateHandler(viewModel, loadingType)
        )
        request.subscribe(observer)
        // Hands the observer to the view model's disposables so the subscription can be cancelled
        // through the view model.
        viewModel.addDisposable(observer)
    }

    override fun onResume() {
        // Unlike the confirm screen, this one calls super.onResume first. The toolbar title, the
        // hidden bottom navigation and the back listener are then set again on each resume.
        super.onResume()
        (activity as HomeActivity).setStateWithTitle(R.string.corporate_discounts, 4)
        (activity as HomeActivity).hideBottomNavigation()
        (activity as HomeActivity).toolbarBinding?.btBack?.setOnClickListener(::onClick)
    }

    override fun onViewsReady() {
        observeLiveData(viewModel.state, viewLifecycleOwner) { onStateChanged(it) }
    }

    private fun onStateChanged(state: CorporateDiscountCategoriesListViewModel.State){
        if (state is CorporateDiscountCategoriesListViewModel.State.OnGetCorporateDiscountList){
            adapter.setItems(state.response)
        }
    }

    override fun onItemBound(position: Int, binding: CategoryItemBinding, item: CorporateDiscountTypeResponse) {
        binding.setCorporateDiscountType(item)

        // The language picks the label: "en" gives nameEN, "tr" gives nameTR, and any other value,
        // such as "de", falls back to nameEN.
        val name = when(appPref.getLanguage()){
            "en" -> item.nameEN
            "tr" -> item.nameTR
            else -> item.nameEN
        }

        // Set after the binding call, so the subtitle shows the name chosen by language.
        binding.subtitle.text = name
    }

    override fun onItemClick(
        item: CorporateDiscountTypeResponse,
        binding: CategoryItemBinding
    ) {
        // Uses the same language rule as onItemBound, so the detail screen receives the name that
        // the row showed.
        val name = when(appPref.getLanguage()){
            "en" -> item.nameEN
            "tr" -> item.nameTR
            else -> item.nameEN
        }
        // A missing id is sent as 0.
        val action = ActionCorporateDiscountCategoriesListToCorporateDiscountDetail(item.id ?: 0, name.toString())
        findNavController().navigate(action)
    }


    /**
     * Only btBack is handled; other view ids do nothing.
     */
    private fun onClick(view: View) {
        when(view.id) {
            R.id.btBack -> findNavController().popBackStack()
        }
    }

    companion object {
        /** app.reservation.NavigationClickListener kind 8: the screen's own click handler. */
        @JvmStatic
        fun dispatchClick(fragment: CorporateDiscountCategoriesListFragment, view: View?) = view?.let { fragment.onClick(it) }
    }
}

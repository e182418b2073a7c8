/*
 * Shows a company's discounts in a list, loads them from the remote API once the binding is ready,
 * and opens a detail screen on tap. The request result goes into the view model's state LiveData;
 * onViewsReady observes it and hands the items to the adapter, so the list fills only when both
 * steps have run. onResume sets the shared activity toolbar's title and back button each time the
 * screen returns to the front.
 */
package net.belteto.mobiliz.ui.home.fragment.corporateDiscount.list

import android.view.View
import androidx.navigation.fragment.navArgs
import app.databinding.CorporateDiscountItemBinding
import app.databinding.CorporateDiscountListBinding
import app.discountlist.nav.CorporateDiscountArgs
import app.discountlist.nav.CorporateDiscountDetailAction
import app.base2.BaseViewModel
import app.util.observeLiveData
import app.base2.ErrorStateHandler
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.CorporateDiscountListResponseItem
import net.belteto.mobiliz.ui.home.HomeActivity
import androidx.navigation.fragment.findNavController

class CorporateDiscountListFragment: app.base.BaseListFragment<CorporateDiscountListBinding, CorporateDiscountItemBinding, CorporateDiscountListResponseItem, CorporateDiscountListViewModel>() {
  private val modelClass =  CorporateDiscountListViewModel::class.java
  override val layoutId = R.layout.fragment_corporate_discount_list
  private val args by navArgs<CorporateDiscountArgs>()

  private fun onClick(v: View) {
      when (v.id) {
      R.id.btBack -> {
        findNavController().popBackStack()
      }
    }
  }


  override fun onBindingReady() {
    emptyView = binding.emptyView
    binding.recyclerView.adapter = adapter

    // Load the discounts of the selected company and publish them as state
    val model = viewModel
    // Read from the view model, where readArguments leaves it at 0 when the Bundle has no id.
    val corporateDiscountId = viewModel.corporateDiscountId
    val appDataManager = model.appDataManager
    val request = appDataManager.applySchedulers(appDataManager.api.getCorporateDiscountsByType(corporateDiscountId, 1, 99))
    val requestType = BaseViewModel.RequestType.ACTION
    // Loading is posted before subscribing, so it is in place before any result or error state set
    // by the handlers.
    model.viewState.value = BaseViewModel.ViewState.Loading(requestType)
    val disposable = request.subscribe(
      { model.state.value = CorporateDiscountListViewModel.State.OnGetCorporateDiscountList(it) },
      ErrorStateHandler(model, requestType)
    )
    model.addDisposable(disposable)
  }

  override fun onResume() {
    super.onResume()
    // The cast throws if this fragment is hosted by any activity other than HomeActivity.
    val activity = this.activity as HomeActivity
        activity.setStateWithTitle(R.string.cooperation, 4)
        activity.hideBottomNavigation()
    val toolbarBinding = activity.toolbarBinding
    toolbarBinding?.btBack?.setOnClickListener(::onClick)
  }

  override val viewModelClass: Class<CorporateDiscountListViewModel> get() {
    return modelClass
  }

  override fun onViewsReady() {
    observeLiveData(viewModel.state, viewLifecycleOwner){
      when (it) {
        is CorporateDiscountListViewModel.State.OnGetCorporateDiscountList ->
        {
          adapter.setItems(it.response.items)
        }
      }
    }
  }

 override val itemLayoutId: Int get() {
    return R.layout.item_corporate_discount
  }

  override fun onItemBound(
    position: Int,
    binding: CorporateDiscountItemBinding,
    item: CorporateDiscountListResponseItem
  ) {
    binding.setItem(item)
  }


  override fun onItemClick(item:CorporateDiscountListResponseItem, binding: CorporateDiscountItemBinding) {
    // A null item id becomes 0 and a null name an empty string, so navigation always gets both
    // arguments.
    findNavController().navigate(CorporateDiscountDetailAction(item.id ?: 0, viewModel.corporateDiscountName ?: ""))
  }

  companion object {
    /** ActionClickListener's other kinds: the screen's own click handler. */
    @JvmStatic
    fun dispatchClick(fragment: CorporateDiscountListFragment, view: View?) = view?.let { fragment.onClick(it) }
  }
}

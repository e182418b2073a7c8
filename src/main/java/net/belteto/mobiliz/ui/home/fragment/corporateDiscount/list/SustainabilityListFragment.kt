/*
 * Lists a company's sustainability entries, reusing the corporate discount list layouts and item
 * binding with a view model imported under another name. Once the binding is ready it requests the
 * entries and stores the result as state, and onViewsReady both fills the adapter and switches
 * between the list and a notice label. Tapping an entry opens a sustainability detail screen;
 * onResume refreshes the shared toolbar title and back button.
 */
package net.belteto.mobiliz.ui.home.fragment.corporateDiscount.list

import android.view.View
import androidx.navigation.fragment.navArgs
import app.databinding.CorporateDiscountItemBinding
import app.databinding.CorporateDiscountListBinding
import app.discountlist.nav.CorporateDiscountArgs
import app.discountlist.nav.SustainabilityDetailAction
import app.base2.BaseViewModel
import app.util.observeLiveData
import app.base2.ErrorStateHandler
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.CorporateDiscountListResponseItem
import net.belteto.mobiliz.ui.home.HomeActivity
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.list.CorporateDiscountListViewModel2 as SustainabilityListViewModel
import androidx.navigation.fragment.findNavController

class SustainabilityListFragment: app.base.BaseListFragment<CorporateDiscountListBinding, CorporateDiscountItemBinding, CorporateDiscountListResponseItem, SustainabilityListViewModel>() {
  private val modelClass =  SustainabilityListViewModel::class.java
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

    // Load the sustainability entries of the selected company and publish them as state
    val model = viewModel
    // Comes from readArguments and is 0 when the Bundle had no id.
    val corporateDiscountId = viewModel.corporateDiscountId
    val appDataManager = model.appDataManager
    val request = appDataManager.applySchedulers(appDataManager.api.getCorporateSustainabilityTypes(corporateDiscountId, 1, 99))
    val requestType = BaseViewModel.RequestType.ACTION
    // Loading is set before subscribing, so any later success or error state follows it.
    model.viewState.value = BaseViewModel.ViewState.Loading(requestType)
    val disposable = request.subscribe(
      { model.state.value = SustainabilityListViewModel.CorporateDiscountListState.OnGetCorporateDiscountList(it) },
      ErrorStateHandler(model, requestType)
    )
    model.addDisposable(disposable)
  }

  override fun onResume() {
    super.onResume()
    val activity = this.activity as HomeActivity
        activity.setStateWithTitle(R.string.sustainability, 4)
        activity.hideBottomNavigation()
    val toolbarBinding = activity.toolbarBinding
    toolbarBinding?.btBack?.setOnClickListener(::onClick)
  }

  override val viewModelClass: Class<SustainabilityListViewModel> get() {
    return modelClass
  }

  override fun onViewsReady() {
    observeLiveData(viewModel.state, viewLifecycleOwner){
      when (it) {
        is SustainabilityListViewModel.CorporateDiscountListState.OnGetCorporateDiscountList ->
        {
          // Exactly one of the label and the list is visible: with 0 items the label shows and the
          // list is gone, with 3 items the list shows and the label is gone.
          binding.label.visibility = if (it.response.items.isEmpty()) View.VISIBLE else View.GONE
          // The text is set on every result, but the user sees it only while the label is visible.
          binding.label.text = getString(R.string.the_sustainability_report_will_be_shared_soon)
          binding.recyclerView.visibility = if (!it.response.items.isEmpty()) View.VISIBLE else View.GONE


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
    // This action takes the name first and the id second, the reverse of the discount detail
    // action's order; a null name becomes an empty string and a null id becomes 0.
    findNavController().navigate(SustainabilityDetailAction(viewModel.corporateDiscountName ?: "", item.id ?: 0))
  }

  companion object {
    /** ButtonClickListener kind 7: the screen's own click handler. */
    @JvmStatic
    fun dispatchClick(fragment: SustainabilityListFragment, view: View?) = view?.let(fragment::onClick)
  }
}

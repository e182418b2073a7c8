/*
 * Lists sustainability categories, fetched as corporate discount types, and opens a category when
 * it is tapped. Once the binding is ready, the fragment wires up the adapter and empty view and
 * starts the fetch through the view model's repository. The fetch sets the UI state to the ACTION
 * event and passes results to SustainabilityCategoriesActionHandler or ErrorStateHandler. Category
 * lists that arrive on the view model's stateLiveData fill the adapter and switch between the list
 * and a not-found label. Each row and each navigation uses the category name that matches the
 * app's language setting.
 */
package net.belteto.mobiliz.ui.home.fragment.sustainability.categoriesList

import android.view.View
import androidx.navigation.fragment.findNavController
import app.base.BaseListFragment
import app.base2.BaseViewModel
import app.base2.ErrorStateHandler
import app.databinding.CategoryItemBinding
import app.databinding.SustainabilityCategoriesListBinding
import app.sustainability.navigation.SustainabilityCategoriesDirection
import app.util.observeLiveData
import net.belteto.mobiliz.R
import net.belteto.mobiliz.data.model.CorporateDiscountTypeResponse
import net.belteto.mobiliz.ui.home.HomeActivity
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.categoriesList.SustainabilityCategoriesActionHandler

class SustainabilityCategoriesListFragment : BaseListFragment<SustainabilityCategoriesListBinding, CategoryItemBinding, CorporateDiscountTypeResponse, SustainabilityCategoriesListViewModel>() {
    override val itemLayoutId: Int get() =R.layout.item_corporate_discount_type
    override val layoutId: Int get() = R.layout.fragment_corporate_discount_type_list

    override val viewModelClass: Class<SustainabilityCategoriesListViewModel> get() = SustainabilityCategoriesListViewModel::class.java
    /**
     * Only the back id is handled; onResume wires the toolbar back button to this handler.
     */
    private fun onClick(view: View) {
        when (view.id) {
            R.id.btBack -> {
                findNavController().popBackStack()
            }
        }
    }


    override fun onBindingReady() {
        emptyView=binding.emptyView
        binding.recyclerView.adapter=adapter
        with(viewModel) {
            appDataManager.mapResponse(appDataManager.api.getCorporateDiscountTypes()).run {

                // The ACTION event goes to uiState before the subscription is made, and failures
                // reach ErrorStateHandler under the same ACTION state.
                uiState.value = BaseViewModel.UiState.InitEvent(BaseViewModel.BaseViewState.ACTION)
                subscribe(
                    SustainabilityCategoriesActionHandler(this@with, this@with),
                    ErrorStateHandler(this@with, BaseViewModel.BaseViewState.ACTION)
                )

            }.addTo()
        }
    }

    /**
     * Unlike the survey start screen, this screen keeps the bottom navigation bar visible.
     */
    override fun onResume() {
        super.onResume()
        val activity=activity as HomeActivity
        activity.setStateWithTitle(R.string.sustainability,4)
        activity.showBottomNavigation()
        val toolbarBinding = activity.toolbarBinding
        toolbarBinding?.btBack?.setOnClickListener { onClick(it) }
    }

    override fun onViewsReady() {
        observeLiveData(viewModel.stateLiveData,this){
            when(it){
                is SustainabilityCategoriesListViewModel.State.OnCategoriesData -> {
                    // The label and the list are never shown together. An empty list shows only
                    // the label with the not-found text, and a non-empty one shows only the list;
                    // the items are set in both cases.
                    binding.label.visibility = if (it.categories.isEmpty())  View.VISIBLE else View.GONE
                    binding.label.text = this.getString(R.string.data_not_found)
                    binding.recyclerView.visibility = if (it.categories.isNotEmpty())  View.VISIBLE else View.GONE
                    adapter.setItems(it.categories)
                }
            }
        }
    }
    /**
     * Language "tr" picks nameTR, while "en" and any other value, such as "de", fall back to
     * nameEN.
     */
    override fun onItemBound(position: Int, binding: CategoryItemBinding, item: CorporateDiscountTypeResponse) {
        binding.setCorporateDiscountType(item)
        val lang = appPref.getLanguage()
        val categoryName = if (lang.equals("en")) {
            item.nameEN
        } else if (lang.equals("tr")) {
             item.nameTR
        } else {
              item.nameEN
        }
        binding.subtitle.text = categoryName
    }

    override fun onItemClick(item: CorporateDiscountTypeResponse, binding: CategoryItemBinding) {
        binding.let {
            val lang = appPref.getLanguage()
            val categoryName = if (lang.equals("en")) {
                item.nameEN
            } else if (lang.equals("tr")) {
                item.nameTR
            } else {
                item.nameEN
            }
            // The chosen name is passed as text, and a missing id is sent as 0, so a category
            // whose id is null navigates with id 0.
            findNavController().navigate(SustainabilityCategoriesDirection(categoryName.toString(), item.id?:0))
        }
    }

    /**
     * This is an entry point for an outside listener, and a null view is ignored.
     */
    companion object {
        /** app.reservation.NavigationClickListener kind 4: the screen's own click handler. */
        @JvmStatic
        fun dispatchClick(fragment: SustainabilityCategoriesListFragment, view: View?) = view?.let { fragment.onClick(it) }
    }
}

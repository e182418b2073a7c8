/*
 * Called with the category list, it writes stateLiveData on viewModel and uiState on outer.
 */
package net.belteto.mobiliz.ui.home.fragment.corporateDiscount.categoriesList

import app.base2.BaseViewModel
import net.belteto.mobiliz.data.model.CorporateDiscountTypeResponse
import net.belteto.mobiliz.ui.home.fragment.sustainability.categoriesList.SustainabilityCategoriesListViewModel

/**
 * Publishes the loaded sustainability categories, then ends the ACTION loading on outer.
 */
class SustainabilityCategoriesActionHandler(
    private val outer: SustainabilityCategoriesListViewModel,
    private val viewModel: SustainabilityCategoriesListViewModel
) : (ArrayList<CorporateDiscountTypeResponse>) -> Unit {
    override fun invoke(categories: ArrayList<CorporateDiscountTypeResponse>) {
        // The data is set first, so an observer reacting to the ended loading already has the
        // categories.
        viewModel.stateLiveData.value = SustainabilityCategoriesListViewModel.State.OnCategoriesData(categories)
        // Both are LiveData setValue calls, so the handler has to be invoked on the main thread.
        outer.uiState.value = BaseViewModel.UiState.ActionEvent(BaseViewModel.BaseViewState.ACTION)
    }
}

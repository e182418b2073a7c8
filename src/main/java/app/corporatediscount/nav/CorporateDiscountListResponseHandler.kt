/*
 * Serves as the success callback of the discount category request. It publishes the list on
 * viewModel's state, then ends the loading on outer's uiState; the two may be the same instance.
 */
package app.corporatediscount.nav

import app.base2.BaseViewModel
import net.belteto.mobiliz.data.model.CorporateDiscountTypeResponse
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.categoriesList.CorporateDiscountCategoriesListViewModel

/**
 * Publishes the loaded discount categories, then ends the ACTION loading on outer.
 */
class CorporateDiscountListResponseHandler(
    private val outer: CorporateDiscountCategoriesListViewModel,
    private val viewModel: CorporateDiscountCategoriesListViewModel
) : (ArrayList<CorporateDiscountTypeResponse>) -> Unit {
    override fun invoke(response: ArrayList<CorporateDiscountTypeResponse>) {
        // Set before the loading ends, so the list arrives while the loading is still showing.
        viewModel.state.value = CorporateDiscountCategoriesListViewModel.State.OnGetCorporateDiscountList(response)
        // Builds the same state as BaseViewState.Completed(ACTION).
        outer.uiState.value = BaseViewModel.UiState.ActionEvent(BaseViewModel.BaseViewState.ACTION)
    }
}

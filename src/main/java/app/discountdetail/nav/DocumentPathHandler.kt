/*
 * Runs as a callback for a loaded discount code string. A non-empty string becomes the owner view
 * model's code state, and a UI action event is sent on the other view model either way.
 */
package app.discountdetail.nav

import app.base2.BaseViewModel.BaseViewState
import app.base2.BaseViewModel.UiState
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail.CorporateDiscountDetailViewModel
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail.CorporateDiscountDetailViewModel.CorporateDiscountDetailState

class DocumentPathHandler(
        private val viewModel: CorporateDiscountDetailViewModel,
        private val ownerViewModel: CorporateDiscountDetailViewModel
) : Function1<String, kotlin.Unit?> {
    override fun invoke(response: String) {
        // An empty response leaves the previous state in place instead of posting an empty code.
        if (response.length > 0)
            ownerViewModel.state.value = CorporateDiscountDetailState.OnGetCorporateDiscountCode(response)

        viewModel.uiState.value = UiState.ActionEvent((BaseViewState.ACTION))
    }
}

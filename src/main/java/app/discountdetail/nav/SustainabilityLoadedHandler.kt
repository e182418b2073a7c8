/*
 * Runs as a callback once a sustainability item has loaded, as the list view model counterpart of
 * the corporate discount handler. It posts the item as the owner's list item state, logs a
 * sustainability visit event, and then emits a UI action on the other view model.
 */
package app.discountdetail.nav

import android.os.Bundle
import app.base2.BaseViewModel.BaseViewState
import app.base2.BaseViewModel.UiState
import app.session.SessionStore
import net.belteto.mobiliz.data.model.CorporateDiscountListResponseItem
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail.CorporateDiscountDetailListViewModel
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail.CorporateDiscountDetailListViewModel.CorporateDiscountDetailListState

class SustainabilityLoadedHandler(
        private val viewModel: CorporateDiscountDetailListViewModel,
        private val ownerViewModel: CorporateDiscountDetailListViewModel,
        private val selectedId: Int?
) : (CorporateDiscountListResponseItem) -> Unit {
    override fun invoke(response: CorporateDiscountListResponseItem) {
        ownerViewModel.state.value = CorporateDiscountDetailListState.OnGetCorporateDiscountListItem(response)
        // The visit is only logged for service type 0
        if (ownerViewModel.appPrefs.serviceType == 0) {
            val userId = SessionStore.userId
            // With a null selectedId, the event carries the string "null" as its id.
            val selectedSustainabilityId = selectedId.toString()
            // The name comes from the owner's corporateDiscountName field, the same field the
            // corporate discount handler reads.
            val selectedSustainabilityName = ownerViewModel.corporateDiscountName
            val analyticsManager = ownerViewModel.firebaseAnalyticsManager
            val bundle = Bundle()
            bundle.putString("userId", userId)
            bundle.putString("selectedSustainabilityId", selectedSustainabilityId)
            bundle.putString("selectedSustainabilityName", selectedSustainabilityName)
            analyticsManager.firebaseAnalytics.logEvent("sustainability_detail_visited", bundle)
        }
        // This is emitted after the state update and any logging, whether or not the event was
        // logged.
        viewModel.uiState.value = UiState.ActionEvent((BaseViewState.ACTION))
    }
}

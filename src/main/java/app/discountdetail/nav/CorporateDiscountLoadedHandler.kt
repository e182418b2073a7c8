/*
 * Runs as a callback once a corporate discount item has loaded. It publishes the item as the owner
 * view model's state, logs an analytics visit event under one service type, and then signals a UI
 * action on the other view model. The state is set before the action event is emitted.
 */
package app.discountdetail.nav

import android.os.Bundle
import app.base2.BaseViewModel.BaseViewState
import app.base2.BaseViewModel.UiState
import app.session.SessionStore
import net.belteto.mobiliz.data.model.CorporateDiscountListResponseItem
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail.CorporateDiscountDetailViewModel
import net.belteto.mobiliz.ui.home.fragment.corporateDiscount.detail.CorporateDiscountDetailViewModel.CorporateDiscountDetailState

class CorporateDiscountLoadedHandler(
        private val viewModel: CorporateDiscountDetailViewModel,
        private val ownerViewModel: CorporateDiscountDetailViewModel,
        private val selectedId: Int?
) : (CorporateDiscountListResponseItem) -> Unit {
    override fun invoke(response: CorporateDiscountListResponseItem) {
        ownerViewModel.state.value = CorporateDiscountDetailState.OnGetCorporateDiscountList(response)
        // The visit is only logged for service type 0
        if (ownerViewModel.appPrefs.serviceType == 0) {
            val userId = SessionStore.userId
            // A null selectedId becomes the text "null" here, not an empty value.
            val selectedDiscountId = selectedId.toString()
            val selectedDiscountName = ownerViewModel.corporateDiscountName
            val analyticsManager = ownerViewModel.firebaseAnalyticsManager
            val bundle = Bundle()
            bundle.putString("userId", userId)
            bundle.putString("selectedDiscountId", selectedDiscountId)
            bundle.putString("selectedDiscountName", selectedDiscountName)
            analyticsManager.firebaseAnalytics.logEvent("corporate_discount_detail_visited", bundle)
        }
        // The action event is sent in every case, whether or not the visit was logged.
        viewModel.uiState.value = UiState.ActionEvent((BaseViewState.ACTION))
    }
}

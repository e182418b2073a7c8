/*
 * Handles a successful discount-type request by publishing the results and marking the CUSTOM view
 * state Completed on uiState.
 */
package danger.handlers

import net.belteto.mobiliz.data.model.CorporateDiscountTypeResponse
import net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackViewModel
import app.base2.BaseViewModel

class ListStateHandler(val uiState: BaseViewModel,
                       val viewModel: DangerFeedbackViewModel) : Function1<List<CorporateDiscountTypeResponse>, Unit> {

    override fun invoke(results: List<CorporateDiscountTypeResponse>) {
        // The list lands on viewModel, while the state change goes to uiState, which may be a
        // different object.
        viewModel.discountTypesLiveData.value = results
        uiState.viewState.value = BaseViewModel.ViewState.Completed(BaseViewModel.StateType.CUSTOM)
    }
}

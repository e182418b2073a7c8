/*
 * Publishes a fetched company list to stateViewModel's companiesLiveData, then marks viewModel's
 * CUSTOM view state Completed.
 */
package danger.handlers

import net.belteto.mobiliz.data.model.CompanyDetailsV2 as CompanyResponse
import net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackViewModel
import app.base2.BaseViewModel

class LabelsListHandler(val viewModel: DangerFeedbackViewModel,
                        val stateViewModel: DangerFeedbackViewModel) : Function1<List<CompanyResponse>, Unit> {

    override fun invoke(companies: List<CompanyResponse>) {
        // Writing the data first means anything watching Completed sees the companies already in
        // place.
        stateViewModel.companiesLiveData.value = companies
        viewModel.viewState.value = BaseViewModel.ViewState.Completed(BaseViewModel.StateType.CUSTOM)
    }
}

/*
 * Receives the chosen discount types and stores the first as the selection. If that selection has
 * an id, it requests that category's discount types, shows a CUSTOM loading state, and passes the
 * result to ListStateHandler or the error to ErrorStateHandler.
 */
package danger.handlers

import net.belteto.mobiliz.data.model.CorporateDiscountTypeResponse
import net.belteto.mobiliz.ui.home.fragment.danger.DangerFeedbackViewModel
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver as ResultObserver
import app.base2.BaseViewModel
import app.base2.ErrorStateHandler

class CorporateDiscountHandler(
    val viewModel: DangerFeedbackViewModel,
    val stateViewModel: DangerFeedbackViewModel
) : Function1<List<CorporateDiscountTypeResponse>, Unit> {

    override fun invoke(selectedDateRequestList: List<CorporateDiscountTypeResponse>) {
        // An empty list leaves the selection null, which skips the request below.
        stateViewModel.selectedDiscountType = selectedDateRequestList.firstOrNull()
        // Load the companies of the selected discount type
        stateViewModel.selectedDiscountType?.id?.let { typeId ->
            val dataManager = stateViewModel.dataManager
            val request = dataManager.mapResponse(dataManager.api.getCorporateDiscountTypesByCategory(typeId.toInt()))
            // Loading is set before subscribing, so a quick success or error can still replace it
            // with Completed or an error state.
            stateViewModel.viewState.value = BaseViewModel.ViewState.Loading(BaseViewModel.StateType.CUSTOM)
            val observer = ResultObserver(
                BaseViewModel.ConsumerWrapper(ListStateHandler(stateViewModel, stateViewModel)),
                BaseViewModel.ConsumerWrapper(ErrorStateHandler(stateViewModel, BaseViewModel.StateType.CUSTOM))
            )
            request.subscribe(observer)
            // The view model keeps the observer so it can dispose of it later with its other
            // subscriptions.
            stateViewModel.addDisposable(observer)
        }
        // Runs only when no request was started, so an empty selection still ends with a Completed state.
        if (stateViewModel.selectedDiscountType?.id == null) {
            viewModel.viewState.value = BaseViewModel.ViewState.Completed(BaseViewModel.StateType.CUSTOM)
        }
    }
}

/*
 * A one-argument handler that first stores its string argument in photoBase64. It then requests
 * the vcard for the session user, posting an ActionEventPlaceholder before subscribing and an
 * ACTION ActionEvent on owner afterwards. Success goes to VcardStateHandler and failure to
 * ErrorStateHandler, both tagged ACTION.
 */
package app.navigation.vcard

import app.base2.BaseViewModel
import app.base2.ErrorStateHandler
import app.data.DataManager
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver as ResultObserver
import app.session.SessionStore
import kotlin.jvm.internal.Lambda
import net.belteto.mobiliz.ui.home.fragment.vcard.VCardViewModel

class VcardSearchHandler(
    val owner: VCardViewModel,
    val viewModel: VCardViewModel
) : Lambda<Unit>(1), (String) -> Unit {

    override fun invoke(inviteId: String) {
        val model: VCardViewModel = viewModel
        model.photoBase64.setValue(inviteId)
        val dataManager: DataManager = model.dataManager
        val userId: String? = SessionStore.getUserId()
        // A missing session user id is sent as an empty string.
        val request = dataManager.applySchedulers(dataManager.apiService.getVcardVcf(userId ?: ""))
        val actionType = BaseViewModel.ActionType.ACTION
        model.uiState.setValue(BaseViewModel.UiState.ActionEventPlaceholder(actionType))
        val stateHandler = VcardStateHandler(model, model)
        val success = BaseViewModel.FunctionConsumer(stateHandler)
        val errorHandler = ErrorStateHandler(model, actionType)
        val failure = BaseViewModel.FunctionConsumer(errorHandler)
        val observer = ResultObserver(success, failure)
        request.subscribe(observer)
        // Registered with the view model so it can dispose of the pending request.
        model.addDisposable(observer)
        val baseViewModel: BaseViewModel = owner
        baseViewModel.uiState.setValue(BaseViewModel.UiState.ActionEvent(actionType))
    }
}

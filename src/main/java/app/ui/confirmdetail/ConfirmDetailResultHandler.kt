/*
 * Handles a loaded confirm-detail request form. It logs a workflow_visited analytics event when
 * the service type is 0, then publishes the form as a state event on secondaryModel and resets
 * model's UI state to INIT.
 */
package app.ui.confirmdetail

import android.os.Bundle
import app.base2.BaseViewModel
import net.belteto.mobiliz.data.model.requestForm.ConfirmDetailRequestFormResponse
import net.belteto.mobiliz.ui.home.fragment.confirm.detail.ConfirmDetailViewModel

class ConfirmDetailResultHandler(
    val model: ConfirmDetailViewModel,
    val secondaryModel: ConfirmDetailViewModel,
    val approvalId: String
) : (ConfirmDetailRequestFormResponse) -> Unit {

    override fun invoke(data: ConfirmDetailRequestFormResponse) {

        // Analytics run only for service type 0, sending the stored user id together with
        // approvalId under the key onayId.
        if (secondaryModel.appPrefs.serviceType == 0) {
            val userId = secondaryModel.appPrefs.userId

            val firebaseAnalyticsManager = secondaryModel.firebaseAnalyticsManager

            val bundle = Bundle()
            bundle.putString("userId", userId)
            bundle.putString("onayId", approvalId)
            firebaseAnalyticsManager.analytics.logEvent("workflow_visited", bundle)
        }

        secondaryModel.stateEvent.value = ConfirmDetailViewModel.State.OnConfirmRequestFormResult(data)

        // The form result goes to secondaryModel, while the INIT reset goes to model.
        model.uiState.value = BaseViewModel.UiState.ActionEvent(BaseViewModel.BaseViewState.INIT)
    }
}

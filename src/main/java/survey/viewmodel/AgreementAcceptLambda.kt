/*
 * Callback run when an agreement action completes: it marks the agreement as accepted on one view
 * model, then emits an ACTION event on the other.
 */
package survey.viewmodel

import app.base2.BaseViewModel
import net.belteto.mobiliz.ui.agreement.AgreementActivityViewModel as AgreementViewModel

internal class AgreementAcceptLambda constructor
(
	private val actionViewModel: AgreementViewModel,
	private val stateViewModel: AgreementViewModel
):
	(Unit) -> Unit
{
	override fun invoke(p1: Unit)
	{
		stateViewModel.state.postValue(AgreementViewModel.State.Accepted)
		actionViewModel.uiState.setValue(BaseViewModel.UiState.ActionEvent(BaseViewModel.BaseViewState.ACTION))
	}
}

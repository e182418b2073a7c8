/*
 * Loads the confirmation-form history for one company, system code and form id and publishes it as
 * a one-shot State event. readArguments must fill the three ids before loadHistory runs; until
 * then a load does nothing. During a request, status moves to Loading and then to Success, both
 * tagged with the INIT request type, while failures go to ErrorStateHandler.
 */
package app.confirm.history

import android.os.Bundle
import app.base2.BaseViewModel
import app.base2.ErrorStateHandler
import app.connectivity.SingleLiveEvent
import app.network.RemoteRepository
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver as ResultObserver
import net.belteto.mobiliz.data.model.ConfirmFormHistory

class ConfirmDetailFormHistoryViewModel(private val appDataManager: RemoteRepository) : BaseViewModel(null) {
	val state =
		SingleLiveEvent<State>()

	private var companyId: String? = null
	private var systemCode: String? = null
	private var formId: String? = null

	override fun readArguments(bundle: Bundle) {
		companyId = bundle.getString("companyId")
		systemCode = bundle.getString("systemCode")
		formId = bundle.getString("id")
		bundle.getString("title")
	}

	fun loadHistory() {
		val companyId = this.companyId
		val systemCode = this.systemCode
		val formId = this.formId
		// A missing key in the Bundle leaves its id null, so the request is skipped without a
		// Loading status or any error.
		if (companyId != null && systemCode != null && formId != null) {
			val single = appDataManager.schedule(appDataManager.api.getConfirmFormHistory(companyId, systemCode, formId))
			val requestType = BaseViewModel.RequestType.INIT
			// Loading is set before subscribing, so observers see the load begin ahead of any
			// Success or error reported for this request.
			status.value = BaseViewModel.Status.Loading(requestType)
			val onSuccess: (ArrayList<ConfirmFormHistory>) -> Unit = { list ->
				state.value = State.OnConfirmFormHistoryListResult(list)
				status.value = BaseViewModel.Status.Success(BaseViewModel.RequestType.INIT)
			}
			val observer = ResultObserver<ArrayList<ConfirmFormHistory>>(onSuccess, ErrorStateHandler(this, requestType))
			single.subscribe(observer)
			// The observer is registered with the base class's subscription list after
			// subscribing.
			addSubscription(observer)
		}
	}

	sealed class State {
		data class OnConfirmFormHistoryListResult(val list: ArrayList<ConfirmFormHistory>) : State()
	}
}

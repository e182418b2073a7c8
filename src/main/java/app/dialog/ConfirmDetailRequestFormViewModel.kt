/*
 * Holds the arguments and the last loaded form for the confirm-detail fragment, which runs
 * requests through appDataManager and posts their outcomes to state. Requests are sent only after
 * onArguments has filled companyId, systemCode and id.
 */
package app.dialog

import android.os.Bundle
import app.base2.BaseViewModel
import app.connectivity.SingleLiveEvent
import app.network.RemoteRepository
import app.session.SessionStore
import net.belteto.mobiliz.data.model.requestForm.ConfirmDetailRequestFormResponse

class ConfirmDetailRequestFormViewModel(
    val appDataManager: RemoteRepository,
    val appPrefs: SessionStore
) : BaseViewModel(null) {

    var companyId: String? = null

    var systemCode: String? = null

    var id: String? = null

    var title: String? = null

    /**
     * Set by the fragment when a form arrives, and read back when each item's rows are built.
     */
    var response: ConfirmDetailRequestFormResponse? = null

    /**
     * Carries both request outcomes, the loaded form and the confirm flag, to the fragment's
     * single observer.
     */
    val state = SingleLiveEvent<State>()

    override fun onArguments(arguments: Bundle) {
        companyId = arguments.getString("companyId")
        systemCode = arguments.getString("systemCode")
        id = arguments.getString("id")
        title = arguments.getString("title")
    }

    sealed class State {

        data class OnConfirmRequestFormResult(val data: ConfirmDetailRequestFormResponse) : State()

        data class OnConfirmEventResult(val isSuccess: Boolean) : State()

    }

}

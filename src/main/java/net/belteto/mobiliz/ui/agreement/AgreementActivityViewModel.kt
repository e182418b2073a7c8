/*
 * Reads the employee id and agreement from launch arguments and exposes state for
 * AgreementActivity. Acceptance posts to postKvkkAgreement and moves state to Accepted only on
 * success.
 */
package net.belteto.mobiliz.ui.agreement

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import net.belteto.mobiliz.data.model.Agreement
import app.session.SessionStore
import app.network.RemoteRepository
import app.base2.BaseViewModel

class AgreementActivityViewModel(
    val appDataManager: RemoteRepository,
    appPrefs: SessionStore,
) : BaseViewModel(null) {

    var employeeId = ""
        private set

    var agreement: Agreement? = null
        private set

    val state = MutableLiveData<State>()

    override fun loadArguments(args: Bundle) {
        // A missing id defaults to an empty string, which acceptAgreement then sends.
        employeeId = args.getString("net.belteto.mobiliz.ui.login.employee_id_", "")

        // ShowAgreement is posted only when the agreement is present; otherwise state stays unset
        // and nothing is shown.
        args.getParcelable<Agreement>("net.belteto.mobiliz.ui.login.agreement_")?.let {
            agreement = it
            state.postValue(State.ShowAgreement)
        }
    }

    fun acceptAgreement() {
        // Only onSuccess is passed here, so state changes only when the call succeeds.
        launchAction(appDataManager.mapResponse(appDataManager.api.postKvkkAgreement(employeeId)), onSuccess = {
            state.postValue(State.Accepted)
        })
    }

    sealed class State {
        object ShowAgreement : State()
        object Accepted : State()
    }
}

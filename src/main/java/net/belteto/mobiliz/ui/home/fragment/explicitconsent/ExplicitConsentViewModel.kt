/*
 * Holds the state LiveData and the consent id used by the explicit consent list and detail
 * screens. Requests made by the fragments post one of the State cases here, and their observers
 * react to it. consentId starts at 0 and is filled from the saved bundle in restoreState.
 */
package net.belteto.mobiliz.ui.home.fragment.explicitconsent

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import manager.AppDataManager
import navigation.ExplicitContentDetailArgs
import net.belteto.mobiliz.data.model.data.ExplicitConcentDataResponse
import net.belteto.mobiliz.data.model.data.ExplicitContentDetailData
import app.base2.BaseViewModel

class ExplicitConsentViewModel(val appDataManager: AppDataManager) : BaseViewModel(null) {
    val state = MutableLiveData<State>()
    var consentId: Int? = 0

    override fun restoreState(bundle: Bundle) {
        bundle.classLoader = ExplicitContentDetailArgs::class.java.classLoader
        // The class loader is set before reading so the bundle can unparcel its contents; when the
        // key is absent, the id falls back to 0.
        consentId = if (bundle.containsKey("consetsId")) bundle.getInt("consetsId") else 0
    }

    /**
     * The first two cases belong to the list request and the other three to the detail and
     * approval requests.
     */
    sealed class State {
        data class OnExplicitResponse(var explicitResponse: ExplicitConcentDataResponse) : State()
        data class OnExplicitResponseError(val e: String) : State()
        data class OnExplicitDetailResponse(var explicitDetailResponse: ExplicitContentDetailData) : State()
        data class OnExplicitAgreementResponse(var agreementResponse: Any) : State()
        data class OnExplicitAgreementResponseError(val e: String) : State()
    }
}

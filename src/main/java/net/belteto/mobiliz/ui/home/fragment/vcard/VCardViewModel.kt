/*
 * Backs the vCard screen and starts fetching the card as soon as it is constructed. The request
 * for the stored user id is subscribed with VcardSearchHandler for success and ErrorStateHandler
 * for errors. The disposable is registered with the base view model. The fragment expects
 * vcardBase64 and photoBase64 to be set before stateLiveData turns Loaded.
 */
package net.belteto.mobiliz.ui.home.fragment.vcard

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.navigation.vcard.VcardSearchHandler
import app.network.RemoteRepository
import app.session.SessionStore
import app.base2.BaseViewModel
import app.base2.ErrorStateHandler

@SuppressLint("CheckResult")
class VCardViewModel(val dataManager: RemoteRepository, val pref: SessionStore) : BaseViewModel() {

    val stateLiveData = MutableLiveData<State>()
    val photoBase64 = MutableLiveData<String>()
    val vcardBase64 = MutableLiveData<String>()

    init {
        // A missing user id becomes an empty string rather than null.
        val request = dataManager.mapResponse(dataManager.api.getVcardQrCode(dataManager.appPrefs.userId.orEmpty()))
        // Loading is set before subscribing, so the UI shows progress before either handler can
        // report.
        uiState.value = BaseViewModel.UiState.Loading(BaseViewModel.BaseViewState.ACTION)
        addDisposable(
            request.subscribe(
                VcardSearchHandler(
                    this@VCardViewModel,
                    this@VCardViewModel
                ),
                ErrorStateHandler(
                    this@VCardViewModel,
                    BaseViewModel.BaseViewState.ACTION
                )
            )
        )
    }

    sealed class State {
        object Loaded : State()
    }
}

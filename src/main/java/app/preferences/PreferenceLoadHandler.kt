/*
 * Acts as the success callback for loading a GetInsurancePreference, and it chains a second
 * request. It publishes the result both as an OnGetPreferenceResponse state and through
 * preferenceLiveData, then marks uiState with an InitEvent for INIT. Next it requests preferences
 * with the arguments 1 and 99, mapped through mapResponse. That result goes to
 * PreferencesResponseHandler on success or PreferenceLogErrorHandler on error.
 */
package app.preferences

import app.base2.BaseViewModel.ActionType
import app.base2.BaseViewModel.BaseViewState
import app.base2.BaseViewModel.State.ActionEvent
import app.base2.BaseViewModel.State.InitEvent
import app.base2.ConsumerAdapter
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import net.belteto.mobiliz.data.model.data.GetInsurancePreference
import net.belteto.mobiliz.ui.home.fragment.preferences.PreferencesViewModel

class PreferenceLoadHandler(
    private val viewModel: PreferencesViewModel,
    private val fragmentViewModel: PreferencesViewModel
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        val getPreferenceResponse = p1 as GetInsurancePreference
        fragmentViewModel.stateLiveData.setValue(
            PreferencesViewModel.State.OnGetPreferenceResponse
                (getPreferenceResponse))
        fragmentViewModel.preferenceLiveData.setValue(
            getPreferenceResponse)

        val request = fragmentViewModel.appDataManager.api.getPreferences(1, 99)
        val call = fragmentViewModel.appDataManager.mapResponse(request)

        val userActionType: ActionType? = ActionType.DEFAULT
        fragmentViewModel.uiState.value = InitEvent(BaseViewState.INIT)
        val onSuccess = ConsumerAdapter(
            PreferencesResponseHandler(
                fragmentViewModel,
                fragmentViewModel
            )
        )

        val onError = ConsumerAdapter(
            PreferenceLogErrorHandler(
                fragmentViewModel
            )
        )
        // The observer bundles both callbacks into one Disposable, so the same object is
        // subscribed and then handed to addDisposable.
        val consumer = ConsumerSingleObserver(onSuccess, onError)

        call.subscribe(consumer)

        fragmentViewModel.addDisposable(consumer)
        viewModel.uiState.value = ActionEvent(BaseViewState.INIT)
        return Unit
    }
}

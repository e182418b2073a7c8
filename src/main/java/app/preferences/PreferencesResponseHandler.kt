/*
 * Acts as the success callback for the preferences list and publishes the PreferencesResponse to
 * stateLiveData as OnPreferencesResponse. When the stored service type is 0, it also logs a
 * preferences_list_visited analytics event with the user id in a Bundle. Any other service type
 * skips the event.
 */
package app.preferences

import android.os.Bundle
import app.base2.BaseViewModel
import app.base2.BaseViewModel.ActionType
import net.belteto.mobiliz.data.model.PreferencesResponse
import net.belteto.mobiliz.ui.home.fragment.preferences.PreferencesViewModel

class PreferencesResponseHandler(
    baseViewModel: BaseViewModel,
    private val viewModel: PreferencesViewModel
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        val preferencesResponse = p1 as PreferencesResponse

        viewModel.stateLiveData.setValue(
            PreferencesViewModel.State.OnPreferencesResponse
                (preferencesResponse))


        if (viewModel.appPrefs.getServiceType() == 0) {
            val uId = viewModel.appPrefs.userId
            val firebaseAnalyticsManager = viewModel.firebaseAnalyticsManager
            val bundle = Bundle()
            bundle.putString("userId", uId)
            firebaseAnalyticsManager.analytics.logEvent("preferences_list_visited", bundle)
        }

        val userActionType: ActionType? = ActionType.DEFAULT
        return Unit
    }
}

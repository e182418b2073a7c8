/*
 * Consumes a loaded shuttle list by sending its items to `secondaryViewModel` as an
 * `OnEmployeeListResult` state. When the service type is 0 it also logs an analytics event. The
 * view state on `viewModel` is reset to INIT afterwards.
 */
package app.ui.clicks2

import android.os.Bundle
import app.base2.BaseViewModel
import app.session.SessionStore
import net.belteto.mobiliz.data.model.data.ShuttleResponse
import net.belteto.mobiliz.ui.home.fragment.shuttle.list.ShuttleListViewModel

/**
 * Handles a loaded shuttle list: logs the visit for service type 0, publishes the items
 * and resets the view state.
 */
class ShuttleResponseHandler(val viewModel: ShuttleListViewModel, val secondaryViewModel: ShuttleListViewModel) :
    (Any?) -> Any? {
    /**
     * The argument is cast without a check, so anything other than a `ShuttleResponse` throws
     * here.
     */
    override fun invoke(clickList: Any?): Any? {
        (clickList as ShuttleResponse).items?.let {
            val d = secondaryViewModel
            // The event carries the user id and is logged only when the session's service type is
            // 0.
            if (SessionStore.getServiceType() == 0) {
                val m = SessionStore.getUserId()
                val analytics = d.firebaseAnalyticsManager
                val bundle = Bundle()
                bundle.putString("userId", m)
                analytics.firebaseAnalytics.logEvent("servicelist_visited", bundle)
            }
            val state = ShuttleListViewModel.State.OnEmployeeListResult(it)
            d.stateLiveData.value = state
        }
        // This reset also runs when `items` is null, so the screen leaves its loading state even
        // without a list.
        viewModel.uiState.value = BaseViewModel.UiState.Completed(BaseViewModel.BaseViewState.INIT)
        return Unit
    }
}

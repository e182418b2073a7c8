/*
 * Loads a single announcement from the server using the id in the restore bundle and publishes it
 * through state. restoreState shows an INIT loading state, and AnnouncementDetailHandler handles
 * the response while ErrorStateHandler reports failures as INIT errors.
 */
package net.belteto.mobiliz.ui.home.fragment.announcement.detail

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import app.base2.BaseViewModel
import app.base2.BaseViewModel.BaseViewState
import app.base2.BaseViewModel.ActionType
import app.base2.ErrorStateHandler
import app.navigation.announcement.AnnouncementDetailFragmentArgs
import app.navigation.announcement.AnnouncementDetailHandler
import app.session.SessionStore
import analytics.FirebaseAnalyticsManager
import app.network.RemoteRepository
import javax.inject.Inject
import net.belteto.mobiliz.data.model.Announcement

class AnnouncementDetailViewModel @Inject constructor(
    val appDataManager: RemoteRepository,
    val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    val appPrefs: SessionStore
) : BaseViewModel() {

    sealed class State {
        data class OnAnnouncementDetailData(var announcement: Announcement) : State()
    }

    override fun restoreState(bundle: Bundle) {
        // Sets the class loader of the navigation argument class so the bundle's contents can be
        // read.
        bundle.classLoader = AnnouncementDetailFragmentArgs::class.java.classLoader
        // A missing key falls back to id 0, and the request is still sent with that id.
        val announcement =
            if (bundle.containsKey("announcementId")) bundle.getInt("announcementId") else 0

        val call = appDataManager.prepare(appDataManager.api.getAnnouncement(announcement))
        viewState.value = BaseViewState.Loading(ActionType.INIT)
        addDisposable(
            call.subscribe(
                AnnouncementDetailHandler(this, this),
                ErrorStateHandler(this, ActionType.INIT)
            )
        )
    }

    val state = MutableLiveData<State>()
}

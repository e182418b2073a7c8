/*
 * A one-argument handler that takes a loaded Announcement and publishes it to the detail screen.
 * For service type 0 only, it first logs an "announcement_visited" analytics event with the user
 * id, announcement id and title. It then sets the announcement on the view model's state and
 * finally posts an INIT ActionEvent to owner's uiState.
 */
package app.navigation.announcement

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import analytics.FirebaseAnalyticsManager
import app.base2.BaseViewModel
import app.session.SessionStore
import kotlin.jvm.internal.Lambda
import net.belteto.mobiliz.data.model.Announcement
import net.belteto.mobiliz.ui.home.fragment.announcement.detail.AnnouncementDetailViewModel

class AnnouncementDetailHandler(
    val owner: AnnouncementDetailViewModel,
    val viewModel: AnnouncementDetailViewModel
) : Lambda<Unit>(1), (Announcement) -> Unit {

    override fun invoke(announcement: Announcement) {
        val model: AnnouncementDetailViewModel = viewModel
        if (SessionStore.getServiceType() == 0) {
            val userId: String? = SessionStore.getUserId()
            val announcementId: String? = announcement.id?.toString()
            val title: String? = announcement.title
            val firebaseAnalyticsManager: FirebaseAnalyticsManager = model.firebaseAnalyticsManager
            val bundle = Bundle()
            bundle.putString("userId", userId)
            // A null announcement id is logged as an empty string, while a null user id or title
            // is put as null.
            bundle.putString("duyuruId", announcementId ?: "")
            bundle.putString("duyuruTitle", title)
            firebaseAnalyticsManager.analytics.logEvent("announcement_visited", bundle)
        }
        val mutableLiveData: MutableLiveData<AnnouncementDetailViewModel.State> =
            model.state
        val loaded = AnnouncementDetailViewModel.State.OnAnnouncementDetailData(announcement)
        loaded.announcement = announcement
        // setValue needs the main thread. State is set before the INIT event is posted on owner.
        mutableLiveData.setValue(loaded)
        val baseViewModel: BaseViewModel = owner
        baseViewModel.uiState.setValue(
            BaseViewModel.UiState.ActionEvent(
                BaseViewModel.ActionType.INIT
            )
        )
    }
}

package common

import analytics.FirebaseAnalyticsManager
import app.network.RemoteRepository
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.internal.Factory
import javax.inject.Provider
import navigation.NavigationModule
import net.belteto.mobiliz.ui.home.fragment.announcement.list.AnnouncementViewModel

/**
 * Kind 2 gives the Gson the navigation module makes, kind 1 the analytics manager over the
 * FirebaseAnalytics source provides, kind 0 the announcement list model on the repository.
 */
class CommonFactory(
    private val source: Any,
    private val kind: Int,
) : Factory<Any> {
    override fun get(): Any = when (kind) {
        2 -> (source as NavigationModule).gson()
        1 -> FirebaseAnalyticsManager((source as Provider<*>).get() as FirebaseAnalytics)
        else -> AnnouncementViewModel((source as Provider<*>).get() as RemoteRepository)
    }
}

package splash

import analytics.FirebaseAnalyticsManager
import app.flow.delegates.SuspendableFlow
import app.network.RemoteRepository
import app.session.SessionStore
import dagger.internal.Factory
import javax.inject.Provider
import net.belteto.mobiliz.ui.home.fragment.announcement.detail.AnnouncementDetailViewModel
import net.belteto.mobiliz.ui.home.fragment.shuttle.list.ShuttleListViewModel
import net.belteto.mobiliz.ui.splash.SplashViewModel

/**
 * With the notification store it gives the splash model; with a kind, 1 gives the announcement
 * detail model and any other kind the shuttle list.
 */
class SplashViewModelFactory private constructor(
    private val kind: Int?,
    private val repository: Provider<*>,
    private val session: Provider<*>,
    private val other: Provider<*>,
) : Factory<Any> {

    constructor(repository: Provider<*>, session: Provider<*>, localDataSource: Provider<*>) :
        this(null, repository, session, localDataSource)

    constructor(kind: Int, repository: Provider<*>, session: Provider<*>, analytics: Provider<*>) :
        this(kind as Int?, repository, session, analytics)

    override fun get(): Any {
        val repository = repository.get() as RemoteRepository
        val session = session.get() as SessionStore
        return when (kind) {
            null -> SplashViewModel(repository, session, other.get() as SuspendableFlow)
            1 -> AnnouncementDetailViewModel(repository, other.get() as FirebaseAnalyticsManager, session)
            else -> ShuttleListViewModel(repository, other.get() as FirebaseAnalyticsManager, session)
        }
    }
}

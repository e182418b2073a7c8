package shuttle

import analytics.FirebaseAnalyticsManager
import app.network.RemoteRepository
import app.session.SessionStore
import dagger.internal.Factory
import javax.inject.Provider
import net.belteto.mobiliz.ui.home.fragment.feedback.FeedBackViewModel

/**
 * Builds the feedback form model.
 */
class ShuttleFactory(
    private val repository: Provider<*>,
    private val analytics: Provider<*>,
    private val session: Provider<*>
) : Factory<Any> {

    override fun get(): Any = FeedBackViewModel(repository.get() as RemoteRepository, analytics.get() as FirebaseAnalyticsManager, session.get() as SessionStore)
}

package home

import analytics.FirebaseAnalyticsManager
import app.flow.delegates.SuspendableFlow
import app.network.RemoteRepository
import app.session.SessionStore
import dagger.internal.Factory
import javax.inject.Provider
import net.belteto.mobiliz.ui.home.HomeViewModel
import net.belteto.mobiliz.ui.home.fragment.preferences.preferenceChoice.PreferenceChoiceViewModel

/**
 * With the session and the notification store it gives the home model; with the analytics manager
 * and the session it gives the preference question model.
 */
class HomeViewModelFactory(
    private val repository: Provider<*>,
    private val second: Provider<*>,
    private val third: Provider<*>,
) : Factory<Any> {
    override fun get(): Any {
        val repository = repository.get() as RemoteRepository
        val second = second.get()
        return if (second is SessionStore) {
            HomeViewModel(repository, second, third.get() as SuspendableFlow)
        } else {
            PreferenceChoiceViewModel(repository, second as FirebaseAnalyticsManager, third.get() as SessionStore)
        }
    }
}

/*
 * Builds a new login model on each get(), drawing one value from each of the four providers in
 * constructor order. Each value is cast to the type the model expects, so a provider yielding
 * another type fails with ClassCastException.
 */
package login

import analytics.FirebaseAnalyticsManager
import app.flow.delegates.SuspendableFlow
import app.network.RemoteRepository
import app.session.SessionStore
import dagger.internal.Factory
import javax.inject.Provider
import net.belteto.mobiliz.ui.login.LoginViewModel

/**
 * Builds the login model.
 */
class LoginViewModelFactory(
    private val repository: Provider<*>,
    private val session: Provider<*>,
    private val analytics: Provider<*>,
    private val localDataSource: Provider<*>,
) : Factory<Any> {
    override fun get(): Any = LoginViewModel(
        repository.get() as RemoteRepository,
        session.get() as SessionStore,
        analytics.get() as FirebaseAnalyticsManager,
        localDataSource.get() as SuspendableFlow
    )
}

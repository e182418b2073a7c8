package other

import app.network.RemoteRepository
import app.session.SessionStore
import dagger.internal.Factory
import javax.inject.Provider
import net.belteto.mobiliz.ui.home.fragment.other.OtherViewModel

/**
 * Builds the "other" tab model.
 */
class OtherViewModelFactory(
    private val repository: Provider<*>,
    private val session: Provider<*>
) : Factory<Any> {

    override fun get(): Any = OtherViewModel(repository.get() as RemoteRepository, session.get() as SessionStore)
}

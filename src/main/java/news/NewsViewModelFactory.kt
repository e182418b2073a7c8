package news

import app.net.interceptor.AuthTokenInterceptor
import app.network.RemoteRepository
import app.session.SessionStore
import dagger.internal.Factory
import javax.inject.Provider
import net.belteto.mobiliz.ui.home.fragment.belteto.BeltetoViewModel
import net.belteto.mobiliz.ui.home.fragment.preferences.preferencestart.PreferenceStartViewModel

/**
 * Kind 1 gives the interceptor that adds the session's bearer token; kind 2 the home news feed
 * model and any other kind the preference start model, both on the repository.
 */
class NewsViewModelFactory(
    private val source: Provider<*>,
    private val kind: Int,
) : Factory<Any> {
    override fun get(): Any = when (kind) {
        1 -> AuthTokenInterceptor(source.get() as SessionStore)
        2 -> BeltetoViewModel(source.get() as RemoteRepository)
        else -> PreferenceStartViewModel(source.get() as RemoteRepository)
    }
}

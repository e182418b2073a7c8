/*
 * Creates a new TokenAuthenticator on each get from the AuthApi, SessionStore and Application its
 * providers supply, and passes the ConverterModule through.
 */
package network

import app.network.AuthApi
import android.app.Application
import app.session.SessionStore
import dagger.internal.Factory
import javax.inject.Provider

class AuthenticatorProvider(
    @JvmField val converterModule: ConverterModule,
    @JvmField val authApiLazy: Provider<AuthApi>,
    @JvmField val appPrefsLazy: Provider<SessionStore>,
    @JvmField val moduleProvider: Provider<*>,
) : Factory<Any> {

    override fun get(): Any {
        // The providers are read only when get runs, not when this factory is constructed.
        val service: AuthApi = authApiLazy.get()
        val appPrefs: SessionStore = appPrefsLazy.get()
        // moduleProvider must supply the Application used to start LoginActivity, or this cast
        // throws.
        val application = moduleProvider.get() as Application
        return TokenAuthenticator(converterModule, service, appPrefs, application)
    }
}

package network

import app.network.AuthApi
import app.session.SessionStore
import net.belteto.mobiliz.App

class AuthenticatorProvider(
    @JvmField val converterModule: ConverterModule,
    @JvmField val authApiLazy: C3.a_2<AuthApi>,
    @JvmField val appPrefsLazy: C3.a_2<SessionStore>,
    @JvmField val moduleProvider: A4.c,
) : g3.c {

    override fun get(): Any {
        val service: AuthApi = authApiLazy.get()
        val appPrefs: SessionStore = appPrefsLazy.get()
        // moduleProvider.b must be an App or this cast throws. It supplies the Application used to
        // start LoginActivity.
        val application = moduleProvider.b as App
        return TokenAuthenticator(converterModule, service, appPrefs, application)
    }
}

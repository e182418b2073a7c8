package auth

import android.app.Application
import app.net.interceptor.UserAgentInterceptor
import app.session.SessionStore
import dagger.internal.Factory
import javax.inject.Provider

/**
 * The interceptor that sends the app's User-Agent and display language with every call.
 */
class AuthenticatorFactory(
    private val application: Provider<*>,
    private val session: Provider<*>,
) : Factory<Any> {
    override fun get(): Any = UserAgentInterceptor(application.get() as Application, session.get() as SessionStore)
}

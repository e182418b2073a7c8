package network

import app.network.AuthApi
import app.network.RemoteRepository
import app.session.SessionStore
import app.ui.clicks.AuthSessionHolder
import app.network3.v_2

class ServiceProvider : g3.c {
    // 0 builds the AuthApi service, any other value the AuthSessionHolder
    @JvmField
    val mode: Int

    @JvmField
    val provider: C3.a_2<*>

    @JvmField
    val dependency: Any

    /**
     * Two providers select mode 1. The dependency must be a provider that yields a SessionStore.
     */
    constructor(provider: C3.a_2<*>, dependency: C3.a_2<*>) {
        mode = 1
        this.provider = provider
        this.dependency = dependency
    }

    /**
     * Nothing is cached here, so each call asks the providers again.
     */
    override fun get(): Any {
        when (mode) {
            0 -> {
                val retrofit = provider.get() as v_2
                return retrofit.b(AuthApi::class.java)
            }
            else -> {
                val repository = provider.get() as RemoteRepository
                val sessionStore = (dependency as C3.a_2<*>).get() as SessionStore
                return AuthSessionHolder(
                    repository,
                    sessionStore,
                )
            }
        }
    }

    /**
     * Mode 0 needs a provider that yields a v_2, which creates the AuthApi. The dependency keeps
     * the ConverterModule.
     */
    constructor(converterModule: ConverterModule, provider: C3.a_2<*>) {
        mode = 0
        dependency = converterModule
        this.provider = provider
    }
}

/*
 * One factory class serves two bindings, chosen by the constructor that ran. The two-provider
 * constructor sets mode 1, and get then builds an AuthSessionHolder from a RemoteRepository and a
 * SessionStore. The ConverterModule constructor sets mode 0, and get then creates AuthApi from a
 * Retrofit.
 */
package network

import app.network.AuthApi
import app.network.RemoteRepository
import app.session.SessionStore
import app.ui.clicks.AuthSessionHolder
import dagger.internal.Factory
import javax.inject.Provider
import retrofit2.Retrofit

class ServiceProvider : Factory<Any> {
    // 0 builds the AuthApi service, any other value the AuthSessionHolder
    @JvmField
    val mode: Int

    @JvmField
    val provider: Provider<*>

    /**
     * Holds a Provider in mode 1 and the ConverterModule in mode 0. It is cast to Provider only in
     * mode 1.
     */
    @JvmField
    val dependency: Any

    constructor(provider: Provider<*>, dependency: Provider<*>) {
        mode = 1
        this.provider = provider
        this.dependency = dependency
    }

    override fun get(): Any {
        when (mode) {
            0 -> {
                val retrofit = provider.get() as Retrofit
                return retrofit.create(AuthApi::class.java)
            }
            else -> {
                val repository = provider.get() as RemoteRepository
                // The SessionStore is fetched from its provider on every get, together with the
                // repository.
                val sessionStore = (dependency as Provider<*>).get() as SessionStore
                return AuthSessionHolder(
                    repository,
                    sessionStore,
                )
            }
        }
    }

    /**
     * Mode 0 needs a provider that yields a Retrofit, which creates the AuthApi. The dependency keeps
     * the ConverterModule.
     */
    constructor(converterModule: ConverterModule, provider: Provider<*>) {
        mode = 0
        dependency = converterModule
        this.provider = provider
    }
}

/*
 * Builds a finished OkHttpClient on each get. The auth token, user agent and pass-through
 * interceptors are added in that order and 60-second timeouts are set. The logging interceptor is
 * appended last, so it sees each request after the other three have handled it.
 */
package network

import app.net.interceptor.AuthTokenInterceptor
import app.net.interceptor.PassThroughInterceptor
import app.net.interceptor.UserAgentInterceptor
import dagger.internal.Factory
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import java.util.concurrent.TimeUnit

class OkHttpClientProvider(
    converterModule: ConverterModule,
    @JvmField val module: Provider<*>,
    @JvmField val loggingInterceptorProvider: Provider<HttpLoggingInterceptor>,
    @JvmField val interceptorProvider: Provider<*>,
    @JvmField val headerInterceptorProvider: Provider<*>,
) : Factory<Any> {

    override fun get(): Any {
        val moduleInstance = module.get()
        val loggingInterceptor: HttpLoggingInterceptor = loggingInterceptorProvider.get()
        // A provider yielding any other type makes these casts throw ClassCastException.
        val clientInterceptor = interceptorProvider.get() as AuthTokenInterceptor
        val headerInterceptor = headerInterceptorProvider.get() as UserAgentInterceptor
        val passInterceptor = PassThroughInterceptor()
        val builder = OkHttpClient.Builder()
        // Unlike ApiServiceProvider, the auth token interceptor comes before the user agent one
        // here, and no authenticator or response status interceptor is set.
        builder.addInterceptor(clientInterceptor)
        builder.addInterceptor(headerInterceptor)
        builder.addInterceptor(passInterceptor)

        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)

        // The logging interceptor is appended to the interceptor list directly, after the other
        // three.
        builder.interceptors().add(loggingInterceptor)
        return builder.build()
    }
}

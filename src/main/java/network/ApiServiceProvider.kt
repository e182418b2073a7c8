/*
 * Builds the ApiService on each get. Fresh Retrofit and OkHttp builders come from their providers,
 * and the OkHttp builder gets four interceptors and the authenticator. Retrofit is then pointed at
 * Keys.apiUrl() with RxJava3 call adapters and two converter factories before the service is
 * created.
 */
package network

import app.network.ApiService
import app.net.interceptor.AuthTokenInterceptor
import app.net.interceptor.PassThroughInterceptor
import app.net.interceptor.ResponseStatusInterceptor
import app.net.interceptor.UserAgentInterceptor
import app.session.SessionStore
import dagger.internal.Factory
import javax.inject.Provider
import net.belteto.mobiliz.data.local.Keys
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import java.util.Objects

class ApiServiceProvider(
    @JvmField val converterModule: ConverterModule,
    @JvmField val retrofitBuilderProvider: Provider<Retrofit.Builder>,
    @JvmField val okhttpBuilderProvider: Provider<OkHttpClient.Builder>,
    @JvmField val loggingInterceptorProvider: Provider<HttpLoggingInterceptor>,
    @JvmField val converterFactoryProvider: Provider<Converter.Factory>,
    @JvmField val authenticatorProvider: Provider<Authenticator>,
    @JvmField val interceptorProvider: Provider<*>,
    @JvmField val headerInterceptorProvider: Provider<*>,
    @JvmField val responseStatusInterceptorFactoryProvider: Provider<*>,
    @JvmField val moduleProvider: Provider<*>,
    @JvmField val prefsProvider: Provider<SessionStore>,
) : Factory<Any> {

    override fun get(): Any {
        val builder: Retrofit.Builder = retrofitBuilderProvider.get()
        val okHttpBuilder: OkHttpClient.Builder = okhttpBuilderProvider.get()
        val loggingInterceptor: HttpLoggingInterceptor = loggingInterceptorProvider.get()
        val converterFactory: Converter.Factory = converterFactoryProvider.get()
        val authenticator: Authenticator = authenticatorProvider.get()
        // These Provider<*> results are cast to concrete interceptor types, so a provider bound to
        // any other type throws ClassCastException here.
        val authTokenInterceptor = interceptorProvider.get() as AuthTokenInterceptor
        val userAgentInterceptor = headerInterceptorProvider.get() as UserAgentInterceptor
        val passInterceptor = PassThroughInterceptor()
        val responseStatusInterceptor = responseStatusInterceptorFactoryProvider.get() as ResponseStatusInterceptor
        val moduleInstance = moduleProvider.get()
        val appPrefs: SessionStore = prefsProvider.get()

        // Application interceptors run in the order they are added, so each request passes through
        // the user agent, auth token, pass-through and response status interceptors in that order.
        okHttpBuilder.addInterceptor(userAgentInterceptor)
        okHttpBuilder.addInterceptor(authTokenInterceptor)
        okHttpBuilder.addInterceptor(passInterceptor)
        okHttpBuilder.addInterceptor(responseStatusInterceptor)
        // The authenticator is whatever authenticatorProvider supplies, such as TokenAuthenticator.
        okHttpBuilder.authenticator(authenticator)

        // The client is built at this point, so anything added to okHttpBuilder later would not
        // reach it.
        builder.client(okHttpBuilder.build())
        builder.baseUrl(Keys.apiUrl())
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        // Retrofit tries converter factories in the order they are added.
        // NullOnEmptyConverterFactory goes first and takes as its delegate the next factory after
        // itself, here converterFactory, so an empty body becomes null instead of being parsed.
        val factory = converterModule.factory
        Objects.requireNonNull(factory, "factory == null")
        builder.addConverterFactory(factory)
        builder.addConverterFactory(converterFactory)

        return builder.build().create(ApiService::class.java)
    }
}

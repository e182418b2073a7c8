package network

import app.di.InterceptorProvider
import app.network.ApiService
import app.net.interceptor.AuthTokenInterceptor
import app.net.interceptor.PassThroughInterceptor
import app.net.interceptor.ResponseStatusInterceptor
import app.net.interceptor.UserAgentInterceptor
import app.net.interceptor.UserAgentInterceptorProvider
import app.session.SessionStore
import c6.z_2
import net.belteto.mobiliz.data.local.Keys
import app.network3.f_2
import app.network3.v_2
import java.util.Objects

class ApiServiceProvider(
    @JvmField val converterModule: ConverterModule,
    @JvmField val retrofitBuilderProvider: C3.a_2<v_2.b_2>,
    @JvmField val okhttpBuilderProvider: C3.a_2<z_2.a_2>,
    @JvmField val loggingInterceptorProvider: C3.a_2<p6.a_2>,
    @JvmField val converterFactoryProvider: C3.a_2<f_2.a_2>,
    @JvmField val authenticatorProvider: C3.a_2<c6.c>,
    @JvmField val interceptorProvider: InterceptorProvider,
    @JvmField val headerInterceptorProvider: UserAgentInterceptorProvider,
    @JvmField val responseStatusInterceptorFactoryProvider: A4.c,
    @JvmField val moduleProvider: A4.c,
    @JvmField val prefsProvider: C3.a_2<SessionStore>,
) : g3.c {

    override fun get(): Any {
        val builder: v_2.b_2 = retrofitBuilderProvider.get()
        val okHttpBuilder: z_2.a_2 = okhttpBuilderProvider.get()
        val loggingInterceptor: p6.a_2 = loggingInterceptorProvider.get()
        val converterFactory: f_2.a_2 = converterFactoryProvider.get()
        val authenticator: c6.c = authenticatorProvider.get()
        val authTokenInterceptor = interceptorProvider.get() as AuthTokenInterceptor
        val userAgentInterceptor = headerInterceptorProvider.get() as UserAgentInterceptor
        val passInterceptor = PassThroughInterceptor()
        val responseStatusInterceptor = responseStatusInterceptorFactoryProvider.get() as ResponseStatusInterceptor
        val moduleInstance = moduleProvider.b
        val appPrefs: SessionStore = prefsProvider.get()

        // The order is user agent, auth token, pass-through, response status. This differs from
        // OkHttpClientProvider, which adds the auth token first and has no status interceptor.
        okHttpBuilder.a(userAgentInterceptor)
        okHttpBuilder.a(authTokenInterceptor)
        okHttpBuilder.a(passInterceptor)
        okHttpBuilder.a(responseStatusInterceptor)
        // g takes whatever authenticatorProvider supplies, such as TokenAuthenticator.
        okHttpBuilder.g = authenticator

        // The client is built from this builder rather than injected, so it carries the
        // authenticator and the status interceptor.
        builder.b = z_2(okHttpBuilder)
        builder.a(Keys.apiUrl())
        builder.e.add(y6.g_2())
        // The null-on-empty factory is added before converterFactory so it is consulted first.
        // Since it claims every type, empty bodies become null instead of reaching the other
        // converter.
        val converterFactories = builder.d
        val factory = converterModule.factory
        Objects.requireNonNull(factory, "factory == null")
        converterFactories.add(factory)
        converterFactories.add(converterFactory)

        // Each call builds a new instance from this builder and creates ApiService.
        return builder.b().b(ApiService::class.java)
    }
}

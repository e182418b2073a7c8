package network

import app.di.InterceptorProvider
import app.net.interceptor.AuthTokenInterceptor
import app.net.interceptor.PassThroughInterceptor
import app.net.interceptor.UserAgentInterceptor
import app.net.interceptor.UserAgentInterceptorProvider
import c6.z_2
import d6.b_2
import java.util.concurrent.TimeUnit

class OkHttpClientProvider(
    converterModule: ConverterModule,
    @JvmField val module: A4.c,
    @JvmField val loggingInterceptorProvider: C3.a_2<p6.a_2>,
    @JvmField val interceptorProvider: InterceptorProvider,
    @JvmField val headerInterceptorProvider: UserAgentInterceptorProvider,
) : g3.c {

    override fun get(): Any {
        val moduleInstance = module.b
        val loggingInterceptor: p6.a_2 = loggingInterceptorProvider.get()
        val clientInterceptor = interceptorProvider.get() as AuthTokenInterceptor
        val headerInterceptor = headerInterceptorProvider.get() as UserAgentInterceptor
        val passInterceptor = PassThroughInterceptor()
        // Interceptors are added in the order auth token, user agent, pass-through.
        // ApiServiceProvider adds the user agent first.
        val builder = z_2.a_2()
        builder.a(clientInterceptor)
        builder.a(headerInterceptor)
        builder.a(passInterceptor)

        builder.s = b_2.b(TimeUnit.SECONDS)
        builder.t = b_2.b(TimeUnit.SECONDS)

        // The logging interceptor is appended to c_3 directly, after the other three, rather than
        // through a().
        builder.c_3.add(loggingInterceptor)
        // A new client is built on every get call.
        return z_2(builder)
    }
}

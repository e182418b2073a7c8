package network

import dagger.internal.Factory
import okhttp3.logging.HttpLoggingInterceptor

/**
 * The HTTP log the OkHttp clients append last.
 */
class LoggingInterceptorFactory : Factory<HttpLoggingInterceptor> {
    override fun get(): HttpLoggingInterceptor = HttpLoggingInterceptor()
}

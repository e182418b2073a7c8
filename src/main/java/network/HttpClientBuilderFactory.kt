package network

import dagger.internal.Factory
import retrofit2.Retrofit

/**
 * A fresh Retrofit builder; the API and auth providers set its client, URL and converters.
 */
class HttpClientBuilderFactory(converterModule: ConverterModule) : Factory<Retrofit.Builder> {
    override fun get(): Retrofit.Builder = Retrofit.Builder()
}

package network

import dagger.internal.Factory
import retrofit2.Converter
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The Gson converter the API's Retrofit consults after the null-on-empty one.
 */
class InterceptorFactory : Factory<Converter.Factory> {
    override fun get(): Converter.Factory = GsonConverterFactory.create()
}

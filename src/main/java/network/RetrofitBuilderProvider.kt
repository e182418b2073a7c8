/*
 * Configures the Retrofit builder from builderProvider with Keys.baseUrl(), the OkHttpClient from
 * lazy, RxJava3 call adapters and a Gson converter over a default Gson instance, then returns the
 * built Retrofit.
 */
package network

import com.google.gson.Gson
import dagger.internal.Factory
import javax.inject.Provider
import net.belteto.mobiliz.data.local.Keys
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitBuilderProvider(
    converterModule: ConverterModule,
    @JvmField val lazy: Provider<OkHttpClient>,
    @JvmField val builderProvider: Provider<Retrofit.Builder>,
) : Factory<Any> {

    override fun get(): Any {
        val okHttpClient: OkHttpClient = lazy.get()
        val builder: Retrofit.Builder = builderProvider.get()
        // This is Keys.baseUrl(), not the Keys.apiUrl() used for ApiService.
        builder.baseUrl(Keys.baseUrl())
        builder.client(okHttpClient)
        builder.addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        builder.addConverterFactory(GsonConverterFactory.create(Gson()))
        return builder.build()
    }
}

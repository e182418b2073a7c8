/*
 * Hands out a new OkHttpClient.Builder with 60-second read and connect timeouts, left for the
 * caller to extend and build.
 */
package network

import dagger.internal.Factory
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class OkHttpBuilderProvider : Factory<Any> {

    override fun get(): Any {
        val builder = OkHttpClient.Builder()
        builder.readTimeout(60, TimeUnit.SECONDS)
        builder.connectTimeout(60, TimeUnit.SECONDS)
        return builder
    }

}

/*
 * Holds one NullOnEmptyConverterFactory for a Retrofit builder to register ahead of its real
 * converter factory.
 */
package network

import retrofit2.Converter
import retrofit2.Retrofit
import okhttp3.ResponseBody
import java.lang.reflect.Type

class ConverterModule {
    @JvmField
    val factory = NullOnEmptyConverterFactory()

    class NullOnEmptyConverterFactory :
        Converter.Factory() {

        override fun responseBodyConverter(
            type: Type, annotations: Array<Annotation>,
            retrofit: Retrofit,
        ): Converter<ResponseBody, *>? {
            // Never returns null, so it claims every response type and wraps the next factory's
            // converter.
            return NullOnEmptyConverter(retrofit, this, type, annotations)
        }
    }
}

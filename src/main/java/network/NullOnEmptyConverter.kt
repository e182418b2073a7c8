package network

import network.ConverterModule.NullOnEmptyConverterFactory
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.Type

class NullOnEmptyConverter(
    retrofit: Retrofit,
    factory: NullOnEmptyConverterFactory,
    type: Type, annotations: Array<Annotation>
) : Converter<ResponseBody, Any> {

    @JvmField
    val delegate: Converter<ResponseBody, Any> =
        retrofit.nextResponseBodyConverter<Any>(factory, type, annotations)

    @Throws(IOException::class)
    override fun convert(value: ResponseBody): Any? {
        // A body whose contentLength() is zero yields null without reaching the delegate, so empty bodies are
        // never parsed.
        return if (value.contentLength() != 0L) delegate.convert(value) else null
    }
}

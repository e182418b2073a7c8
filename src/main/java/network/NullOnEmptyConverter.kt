package network

import c6.H_2
import network.ConverterModule.NullOnEmptyConverterFactory
import app.network3.f_2
import app.network3.v_2
import java.io.IOException
import java.lang.reflect.Type

class NullOnEmptyConverter(
    retrofit: v_2,
    factory: NullOnEmptyConverterFactory,
    type: Type, annotations: Array<Annotation>
) : f_2<H_2, Any> {

    @JvmField
    val delegate: f_2<H_2, Any> =
        retrofit.c<Any>(factory, type, annotations)

    @Throws(IOException::class)
    override fun convert(value: H_2): Any? {
        // A body whose a() is zero yields null without reaching the delegate, so empty bodies are
        // never parsed.
        return if (value.a() != 0L) delegate.convert(value) else null
    }
}

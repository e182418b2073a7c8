package network

import app.network3.f_2
import app.network3.v_2
import java.lang.reflect.Type

class ConverterModule {
    @JvmField
    val factory = NullOnEmptyConverterFactory()

    class NullOnEmptyConverterFactory :
        f_2.a_2() {

        override fun b(
            type: Type, annotations: Array<Annotation>,
            retrofit: v_2,
        ): f_2<*, *>? {
            // This never returns null, so this factory claims every type it is asked about.
            return NullOnEmptyConverter(retrofit, this, type, annotations)
        }
    }
}

package network

import c6.z_2
import com.google.gson.Gson
import net.belteto.mobiliz.data.local.Keys
import app.network3.v_2

class RetrofitBuilderProvider(
    converterModule: ConverterModule,
    @JvmField val lazy: C3.a_2<z_2>,
    @JvmField val builderProvider: C3.a_2<v_2.b_2>,
) : g3.c {

    override fun get(): Any {
        val okHttpClient: z_2 = lazy.get()
        val builder: v_2.b_2 = builderProvider.get()
        // This uses baseUrl with Gson conversion, unlike ApiServiceProvider, which uses apiUrl
        // with the null-on-empty factory.
        builder.a(Keys.baseUrl())
        builder.b = okHttpClient
        builder.e.add(y6.g_2())
        builder.d.add(z6.a_2(Gson()))
        return builder.b()
    }
}

package network

import c6.z_2
import d6.b_2
import java.util.concurrent.TimeUnit

class OkHttpBuilderProvider : g3.c {

    /**
     * Returns the unbuilt builder so callers can add interceptors before building.
     */
    override fun get(): Any {
        val builder = z_2.a_2()
        builder.t = b_2.b(TimeUnit.SECONDS)
        builder.s = b_2.b(TimeUnit.SECONDS)
        return builder
    }

}

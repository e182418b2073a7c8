// Stand-in for OkHttp's RealInterceptorChain and RealCall as an obfuscated copy names them (chain.InterceptorChain),
// with the members ConnectInterceptor uses; OkHttp keeps these internal.
package chain

import http.HttpResponse
import java.io.IOException
import okhttp3.EventListener
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Holds only abstract members plus the call's mutable flag and exchange fields, which start true,
 * false and null and carry no checks.
 */
abstract class InterceptorChain {
    abstract val call: Call
    abstract val request: Request
    abstract val connectTimeoutMillis: Int
    abstract val readTimeoutMillis: Int
    abstract val writeTimeoutMillis: Int

    abstract fun copy(exchange: Any?): InterceptorChain

    abstract fun proceed(request: Request): HttpResponse

    abstract class Call {
        abstract val client: OkHttpClient
        abstract val listener: EventListener
        abstract val connectionFinder: ConnectionFinder?
        var acceptingExchanges = true
        var requestInProgress = false
        var responseInProgress = false
        var canceled = false
        var scopedExchange: Any? = null
        var currentExchange: Any? = null
    }

    interface ConnectionFinder {
        fun findHealthyConnection(connectTimeout: Int, readTimeout: Int, writeTimeout: Int, pingInterval: Int, extensiveHealthChecks: Boolean): Connection
        fun trackFailure(e: IOException)
    }

    interface Connection {
        fun newCodec(client: OkHttpClient, chain: InterceptorChain): Any
    }
}

/*
 * Connects a call before passing it down the interceptor chain. Under the call's lock it checks
 * that the call still accepts exchanges and has no request or response underway. It then gets a
 * healthy connection and codec and installs a new CallExchange as both the scoped and the current
 * exchange. Request and response are marked in progress before a last cancellation check, and the
 * chain continues on a copy that carries this exchange.
 */
package app.network.interceptor

import chain.InterceptorChain
import http.HttpInterceptor
import http.HttpResponse
import java.io.IOException

object ConnectInterceptor : HttpInterceptor {
    @Throws(IOException::class)
    override fun intercept(realChain: InterceptorChain): HttpResponse {
        val exchange = realChain.call
        val request = realChain.request
        // Any method other than GET asks findHealthyConnection for extensive health checks.
        val doExtensiveHealthChecks = request.method != "GET"
        synchronized(exchange) {
            check(exchange.acceptingExchanges) { "released" }
            check(!exchange.responseInProgress)
            check(!exchange.requestInProgress)
        }

        val exchangeCodec = exchange.connectionFinder!!
        val connectResult = try {
            val client = exchange.client
            val result = exchangeCodec.findHealthyConnection(
                realChain.connectTimeoutMillis,
                realChain.readTimeoutMillis,
                realChain.writeTimeoutMillis,
                client.pingIntervalMillis,
                doExtensiveHealthChecks
            )
            result.newCodec(client, realChain)
        } catch (e: ConnectFailure) {
            // A ConnectFailure records its last exception and is rethrown as is; a plain
            // IOException is recorded, then wrapped.
            exchangeCodec.trackFailure(e.lastException)
            throw e
        } catch (e: IOException) {
            exchangeCodec.trackFailure(e)
            throw ConnectFailure(e)
        }
        val interceptorScopedExchange = CallExchange(exchange, exchange.listener, exchangeCodec, connectResult)
        exchange.scopedExchange = interceptorScopedExchange
        exchange.currentExchange = interceptorScopedExchange
        synchronized(exchange) {
            exchange.requestInProgress = true
            exchange.responseInProgress = true
        }
        if (exchange.canceled) {
            throw IOException("Canceled")
        }
        return realChain.copy(exchange = interceptorScopedExchange).proceed(request)
    }
}

package app.network.interceptor

import chain.InterceptorChain
import okhttp3.EventListener

/** One request and its response on a connection: the call, its listener, the finder and the codec it was made with. */
class CallExchange(
    val call: InterceptorChain.Call,
    val listener: EventListener,
    val finder: InterceptorChain.ConnectionFinder,
    val codec: Any,
)

/** Connecting failed; lastException is the latest cause. */
class ConnectFailure(val lastException: java.io.IOException) : RuntimeException(lastException)

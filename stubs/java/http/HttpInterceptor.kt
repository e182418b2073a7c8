// Stand-in for OkHttp's Interceptor as an obfuscated copy names it (http.HttpInterceptor), taking that copy's chain;
// its response is OkHttp's real Response.
package http

import chain.InterceptorChain

typealias HttpResponse = okhttp3.Response

interface HttpInterceptor {
    fun intercept(realChain: InterceptorChain): HttpResponse
}

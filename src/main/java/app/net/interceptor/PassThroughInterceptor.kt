/*
 * Forwards every request down the OkHttp chain unchanged and returns its response as is.
 */
package app.net.interceptor

import okhttp3.Interceptor

class PassThroughInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain) = with(chain){
        proceed(request())
    }

}

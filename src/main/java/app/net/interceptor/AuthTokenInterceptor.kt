/*
 * Adds an Authorization header of the form "Bearer <token>" to each request when the session store
 * holds a non-empty token, and otherwise forwards the request unchanged.
 */
package app.net.interceptor

import app.session.SessionStore
import okhttp3.Interceptor

class AuthTokenInterceptor(val appPrefs: SessionStore) : Interceptor {

    override fun intercept(chain: Interceptor.Chain) = with(chain){
        val token = appPrefs.token
        if (token.isNullOrEmpty()) proceed(request())
        else proceed(request().newBuilder().run { addHeader("Authorization", "Bearer $token"); build() })
    }

}

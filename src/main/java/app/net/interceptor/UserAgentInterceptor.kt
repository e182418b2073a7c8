/*
 * Sets User-Agent on each request to the platform's default web user agent, read once at
 * construction, and appends a displayLanguage header from the session store's current language.
 */
package app.net.interceptor

import android.app.Application
import android.webkit.WebSettings
import app.session.SessionStore
import okhttp3.Interceptor

class UserAgentInterceptor(application: Application, val appPrefs: SessionStore) : Interceptor {

    val mUserAgent = WebSettings.getDefaultUserAgent(application)

    override fun intercept(chain: Interceptor.Chain) = with(chain){
        proceed(request().newBuilder().run { header("User-Agent", mUserAgent)
            addHeader("displayLanguage", appPrefs.language); build()
        })
    }

}

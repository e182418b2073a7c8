package network

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import app.network.AuthApi
import app.session.SessionStore
import c6.B_2
import c6.G_2
import c6.J_2
import coroutines.support.PreferenceWriter
import net.belteto.mobiliz.data.model.base.BaseResponse
import net.belteto.mobiliz.data.model.data.TokenResponse
import net.belteto.mobiliz.data.model.request.TokenRequest
import net.belteto.mobiliz.ui.login.LoginActivity
import java.io.EOFException
import java.net.HttpURLConnection

class TokenAuthenticator constructor(
    converterModule: ConverterModule,
    @JvmField val service: AuthApi,
    @JvmField val appPrefs: SessionStore,
    @JvmField val application: Application

) : c6.c {

    override fun a(route: J_2?, response: G_2): B_2? {
        // If the failed request already carried an Authorization header, give up instead of trying
        // again.
        if (response.a.c.e("Authorization") != null) {
            return null
        }
        println("Authenticating for response: $response")
        val headers = response.f
        val challenges: MutableList<Any?> = java.util.ArrayList()
        val statusCode = response.d
        // Challenges are parsed only for 401 and 407. Each matching header is parsed on its own,
        // and parse errors are logged, not thrown.
        if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED || statusCode == HttpURLConnection.HTTP_PROXY_AUTH) {
            val challengeHeader =
                if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) "WWW-Authenticate" else "Proxy-Authenticate"
            for (i in 0 until headers.size) {
                if (challengeHeader.equals(headers.f(i), ignoreCase = true)) {
                    val header: String = headers.i(i)
                    val headerChallenges = q6.e_2()
                    headerChallenges.c0(header)
                    try {
                        h6.e_2.b(headerChallenges, challenges)
                    } catch (e: EOFException) {
                        l6.h_2.i("Unable to parse challenge", 5, e)
                    }
                }
            }
        }
        println("Challenges: $challenges")

        // For a 401, a successful refresh leaves run and rebuilds the request below. Other status
        // codes go straight there.
        if (response.d == 401) {
            // Refresh the token; on any failure clear the session and open the login screen
            run refresh@{
                // Refresh only when the stored username and password are non-empty and the stored
                // token is not the empty string. Otherwise fall through to logout.
                if (SessionStore.username.isNotEmpty() && SessionStore.password.isNotEmpty() && PreferenceWriter.read<String?>(
                        null,
                        "km_token"
                    ) != ""
                ) {
                    try {
                        val loginRequestCall = service.requestToken(
                            TokenRequest(
                                SessionStore.username,
                                SessionStore.password
                            )
                        )
                        val loginRequestCallasExecute: x6.u_2<*>? =
                            loginRequestCall.execute()

                        // A null result or a 400 status counts as failure. Any other status stores
                        // the returned token, even when it is null.
                        if (loginRequestCallasExecute != null && loginRequestCallasExecute.a.d != 400) {
                            val loginResponse: BaseResponse<TokenResponse>? =
                                loginRequestCallasExecute.b as BaseResponse<TokenResponse>?
                            val tokenresult: String? = loginResponse?.data?.userToken
                            PreferenceWriter.write(tokenresult, "km_token")
                            return@refresh
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // On failure, clear the token, the remember-me flag and the stored credentials,
                // then open login. A new, cleared task is needed because the context is the
                // Application, not an Activity.
                PreferenceWriter.write("", "km_token")
                val editor: SharedPreferences.Editor = appPrefs.storage.prefs.edit()
                editor.putBoolean("km_remind_me", false)
                editor.apply()

                PreferenceWriter.write("", "km_sf_username")
                PreferenceWriter.write("", "km_sf_password")
                //Login Screen
                val intent = Intent(application, LoginActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                application.startActivity(intent)

                // Returns null, as when Authorization was already present, so no new request is
                // produced.
                return null
            }
        }



        response.a.a().c.f("Authorization")
        return response.a.a().a()

    }


}

package network

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import app.network.AuthApi
import app.session.SessionStore
import coroutines.support.PreferenceWriter
import net.belteto.mobiliz.data.model.base.BaseResponse
import net.belteto.mobiliz.data.model.data.TokenResponse
import net.belteto.mobiliz.data.model.request.TokenRequest
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator constructor(
    converterModule: ConverterModule,
    @JvmField val service: AuthApi,
    @JvmField val appPrefs: SessionStore,
    @JvmField val application: Application

) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // If the failed request was already a retry with an Authorization header, give up instead
        // of trying again.
        if (response.priorResponse?.request?.header("Authorization") != null) {
            return null
        }
        println("Authenticating for response: $response")
        // Challenges are parsed only for 401 and 407; parse errors are logged, not thrown.
        val challenges = response.challenges()
        println("Challenges: $challenges")

        // For a 401, a successful refresh leaves run and rebuilds the request below. Other status
        // codes go straight there.
        if (response.code == 401) {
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
                        val loginRequestCallasExecute: retrofit2.Response<*>? =
                            loginRequestCall.execute()

                        // A null result, a non-success status or a missing token counts as failure.
                        // Otherwise the returned token is stored.
                        if (loginRequestCallasExecute != null && loginRequestCallasExecute.isSuccessful) {
                            val loginResponse: BaseResponse<TokenResponse>? =
                                loginRequestCallasExecute.body() as BaseResponse<TokenResponse>?
                            val tokenresult: String? = loginResponse?.data?.userToken
                            if (tokenresult != null) {
                                PreferenceWriter.write(tokenresult, "km_token")
                                return@refresh
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // On failure, clear the token, the remember-me flag and the stored credentials,
                // then open login. A new, cleared task is needed because the context is the
                // Application, not an Activity.
                PreferenceWriter.write("", "km_token")
                val editor: SharedPreferences.Editor = appPrefs.storage.preferences.edit()
                editor.putBoolean("km_remind_me", false)
                editor.apply()

                PreferenceWriter.write("", "km_sf_username")
                PreferenceWriter.write("", "km_sf_password")
                //Login Screen
                val intent = Intent().setClassName(application, "net.belteto.mobiliz.ui.login.LoginActivity")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                application.startActivity(intent)

                // Returns null, as when Authorization was already present, so no new request is
                // produced.
                return null
            }
        }



        // The request goes again with the token just stored in place of the old one.
        return response.request.newBuilder().header("Authorization", "Bearer ${appPrefs.token}").build()

    }


}

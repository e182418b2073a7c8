package app.session

import L2.f_2
import android.app.Application
import net.belteto.mobiliz.data.model.data.TokenResponse
import storage.StorageHelper

class SessionStore(application: Application) {

    companion object {
        /**
         * Unlike the other string keys, this cast has no empty-string fallback, so a null result
         * throws.
         */
        val language: String
            get() = f_2.a.b("en", "km_app_language") as String
        val sfUsername: String
            get() = f_2.a.b("", "km_sf_username") as String? ?: ""
        val username: String
            get() = f_2.a.b("", "km_username") as String? ?: ""
        val password: String
            get() = f_2.a.b("", "km_password") as String? ?: ""
        /**
         * Cast through Number so any numeric type read back converts to Int.
         */
        val serviceType: Int
            get() = (f_2.a.b(0, "km_service_type") as Number).toInt()
        val userId: String?
            get() = f_2.a.get("km_user_id") as String?
    }

    val storage = StorageHelper(application)

    fun getUserDetails(): TokenResponse? {
        // Null when the key was never stored.
        val string = storage.preferences.getString("km_user_details", null)
        return storage.converter.fromJson(TokenResponse::class.java, string) as TokenResponse?
    }

}

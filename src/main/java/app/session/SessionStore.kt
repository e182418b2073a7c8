/*
 * Exposes the user's saved settings and credentials. Companion properties read each km_* key
 * through PreferenceWriter with a default, and the matching instance properties forward to them.
 * The token, the KM_* properties and the user details instead go through the StorageHelper built
 * from the Application, so they need a SessionStore instance. User details are kept as one JSON
 * string and parsed back into a TokenResponse on every read, with nothing cached.
 */
package app.session

import coroutines.support.PreferenceWriter
import android.app.Application
import net.belteto.mobiliz.data.model.data.TokenResponse
import storage.StorageHelper

class SessionStore(application: Application) {

    companion object {
        val language: String
            get() = PreferenceWriter.read("en", "km_app_language") as String
        val sfUsername: String
            get() = PreferenceWriter.read("", "km_sf_username") as String? ?: ""
        val username: String
            get() = PreferenceWriter.read("", "km_username") as String? ?: ""
        val password: String
            get() = PreferenceWriter.read("", "km_password") as String? ?: ""
        /**
         * The value is read as a Number and then converted, so any stored numeric type gives an
         * Int; with nothing stored, the default 0 is returned.
         */
        val serviceType: Int
            get() = (PreferenceWriter.read(0, "km_service_type") as Number).toInt()
        val userId: String?
            get() = PreferenceWriter.read<String?>(null, "km_user_id") as String?

        @JvmName("userIdOf") fun getUserId() = userId
        @JvmName("serviceTypeOf") fun getServiceType() = serviceType
    }

    val storage = StorageHelper(application)
    val store get() = storage

    val token: String? get() = storage.load(null, "km_token")
    val language get() = Companion.language
    val username get() = Companion.username
    val password get() = Companion.password
    val sfUsername get() = Companion.sfUsername
    val userId get() = Companion.userId
    val serviceType get() = Companion.serviceType
    /**
     * Each JvmName gives the function a JVM name apart from the getter of the same-named property,
     * for example getUserId, so that the two can coexist.
     */
    val userDetails @JvmName("userDetailsOf") get() = getUserDetails()
    @JvmName("languageOf") fun getLanguage() = language
    @JvmName("userIdOf") fun getUserId() = userId
    @JvmName("serviceTypeOf") fun getServiceType() = serviceType
    fun getTokenResponse() = getUserDetails()

    // The km_* keys by name, as the start and login screens read and set them
    var KM_SERVICE_TYPE: Int
        get() = storage.load(0, "km_service_type")
        set(value) = storage.save(value, "km_service_type")
    var KM_APP_LANGUAGE: String
        get() = storage.load("en", "km_app_language")
        set(value) = storage.save(value, "km_app_language")
    val KM_REMIND_ME: Boolean get() = storage.load(false, "km_remind_me")
    val KM_BIOMETRIC: Boolean get() = storage.load(false, "km_biometric")
    val KM_USERNAME: String get() = storage.load("", "km_username")
    val KM_PASSWORD: String get() = storage.load("", "km_password")

    fun getUserDetails(): TokenResponse? {
        val string = storage.preferences.getString("km_user_details", null)
        return storage.serializer.fromJson(string, TokenResponse::class.java)
    }

}

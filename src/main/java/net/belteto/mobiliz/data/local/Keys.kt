/*
 * Exposes URL and key strings returned by native functions in native-lib-prod, which is loaded
 * once when Keys is first used.
 */
package net.belteto.mobiliz.data.local

object Keys {

    init {
        System.loadLibrary("native-lib-prod")
    }

    external fun apiUrl(): String
    external fun baseUrl(): String
    external fun forgotPasswordUrl(): String

    external fun firebaseDatabaseUrl(): String
    external fun googleKey(): String
    external fun crashlyticsMappingFileId(): String
}

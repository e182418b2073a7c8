package security

import coroutines.support.PreferenceWriter

/**
 * Saves the remembered login (km_username, km_password), which SessionStore reads back.
 */
object SecureStore {
    fun save(value: String, key: String) = PreferenceWriter.save(value, key)
}

package storage

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * The app's one preferences file: every km_* key is read and written here, whatever name the
 * caller reaches it by (SessionStore, PreferenceWriter, AppPreferences, SecureStore).
 */
open class StorageHelper(context: Context) {

    val preferences: SharedPreferences = context.getSharedPreferences("km_preferences", Context.MODE_PRIVATE)

    val sharedPreferences get() = preferences

    val serializer = Gson()

    // The stored value, or default when the key was never written
    @Suppress("UNCHECKED_CAST")
    fun <T> load(default: T, key: String): T = (preferences.all[key] ?: default) as T

    fun save(value: Any?, key: String) {
        val editor = preferences.edit()
        when (value) {
            null -> editor.remove(key)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }
}

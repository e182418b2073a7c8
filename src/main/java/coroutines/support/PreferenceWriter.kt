package coroutines.support

import prefs.AppPreferences
import storage.StorageHelper

/**
 * Static reads and writes of single km_* keys in the process-wide store.
 */
object PreferenceWriter {

    val storage: StorageHelper get() = AppPreferences.instance!!

    fun write(value: Any?, key: String) = storage.save(value, key)

    fun save(value: Any?, key: String) = write(value, key)

    fun <T> read(default: T, key: String): T = storage.load(default, key)

    fun <T> retrieve(default: T, key: String): T = read(default, key)
}

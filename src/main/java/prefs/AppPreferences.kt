package prefs

import app.session.SessionStore
import storage.StorageHelper

/**
 * Holds the process-wide store that App.onCreate creates; the static readers are SessionStore's.
 */
object AppPreferences {

    var instance: StorageHelper? = null

    fun getServiceType() = SessionStore.serviceType

    fun getUsername() = SessionStore.username

    fun getPassword() = SessionStore.password
}

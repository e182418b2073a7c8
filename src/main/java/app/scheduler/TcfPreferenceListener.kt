package app.scheduler

import android.content.SharedPreferences

/**
 * Runs the host's TCF task when a preference changes.
 */
class TcfPreferenceListener : SharedPreferences.OnSharedPreferenceChangeListener {
    @JvmField
    var host: MeasurementPreferenceHost? = null

    override fun onSharedPreferenceChanged(preferences: SharedPreferences, key: String?) {
        host?.tcfTask?.run()
    }
}

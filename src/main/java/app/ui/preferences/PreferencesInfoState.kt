/*
 * View model state holding a url read from its argument bundle, or empty when the key is absent.
 */
package app.ui.preferences

import android.os.Bundle
import app.base2.BaseViewModel

class PreferencesInfoState constructor(bundle: Any?) : BaseViewModel(bundle) {

    lateinit var url: String

    override fun loadArguments(bundle: Bundle) {
        url = bundle.getString("url", "")
    }
}

package prefs

import android.content.Context

class AppPreferencesBuilder {
    var context: Context? = null
}

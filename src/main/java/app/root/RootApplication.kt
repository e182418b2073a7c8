/*
 * Application subclass exposing one mutable static string field, value, to Java callers.
 */
package app.root

import android.app.Application

class RootApplication : Application() {
    companion object {
        @JvmField
        var value: String = ""
    }
}

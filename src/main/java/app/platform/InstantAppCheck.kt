/*
 * Tells whether the context's package runs as an instant app, as reported by PackageManager.
 */
package app.platform

import android.content.Context

object InstantAppCheck {
    @JvmStatic
    fun isInstantApp(context: Context): Boolean = context.packageManager.isInstantApp
}

/*
 * Binds a Context so that package questions about it can be asked later; the instant app check
 * goes to InstantAppCheck.
 */
package app.platform

import android.content.Context

/**
 * Package facts about one context.
 */
class AppWrappers private constructor(private val context: Context) {
    fun isInstantApp(): Boolean = InstantAppCheck.isInstantApp(context)

    companion object {
        @JvmStatic
        fun of(context: Context) = AppWrappers(context)
    }
}

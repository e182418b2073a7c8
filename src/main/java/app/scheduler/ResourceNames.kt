package app.scheduler

import android.content.Context

object ResourceNames {
    /** The package the app's resources are looked up in. */
    @JvmStatic
    fun packageOf(context: Context): String = context.packageName
}

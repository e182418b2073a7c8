package app.measurement.startup

import android.content.Context
import app.duration.TimeScale
import app.network.error.ApiException2
import java.io.IOException
import net.belteto.mobiliz.R

/**
 * The text a failed request shows the user: the server's own message, the connection text when
 * the server could not be reached, or the generic error text.
 */
object ErrorTextResolver {
    fun resolve(error: Throwable, context: Context): String = when (error) {
        is ApiException2 -> error.message ?: context.getString(R.string.error_message)
        is IOException -> context.getString(R.string.error_message_connection_issue)
        else -> context.getString(R.string.error_unknown)
    }

    /** value converted from one unit to another, clamped at the Long range. */
    fun convertDuration(value: Long, from: TimeScale, to: TimeScale): Long = to.javaUnit.convert(value, from.javaUnit)
}

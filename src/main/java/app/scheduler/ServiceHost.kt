package app.scheduler

import android.content.Context
import com.google.android.gms.common.util.Clock

/**
 * What a delayed task runs against: the app context, a clock and the log.
 */
interface ServiceHost {
    val context: Context
    val clock: Clock
    val log: MeasurementLogger
}

package app.scheduler

/**
 * The measurement log, one channel per level.
 */
class MeasurementLogger(
    @JvmField val error: Channel,
    @JvmField val internalError: Channel,
    @JvmField val warning: Channel,
    @JvmField val internalWarning: Channel,
    @JvmField val info: Channel,
    @JvmField val debug: Channel,
    @JvmField val verbose: Channel,
) {
    interface Channel {
        fun log(message: String)
        fun log(value: Any?, message: String)
        fun logArg(value: Any?, message: String)
        fun logArgs(value: Any?, message: String, second: Any?)
        fun logWithValue(value: Any?, message: String)
    }

    companion object {
        /** Wraps an app id so that it is logged as given. */
        @JvmStatic
        fun safeId(id: String?): Any? = id
    }
}

package app.scheduler

/**
 * The measurement service as EventLogger writes to it: one log entry per level and variant.
 */
interface MeasurementService {
    fun logger(): Log

    interface Log {
        val criticalLog: Entry
        val errorLog: Entry
        val errorFlaggedLog: Entry
        val errorAltLog: Entry
        val warningLog: Entry
        val warningFlaggedLog: Entry
        val warningAltLog: Entry
        val infoLog: Entry
        val debugLog: Entry
    }

    interface Entry {
        fun log(message: String)
        fun logOne(arg: Any?, message: String)
        fun logTwo(arg: Any?, message: String, second: Any?)
        fun logThree(message: String, first: Any?, second: Any?, third: Any?)
    }
}

/**
 * The switch map EventLogger uses: a log level's ordinal to its case (1 critical, 2 error, 3 warning, 4 info).
 */
object MeasurementSwitchMaps {
    @JvmField
    val `$SwitchMap$com$google$android$gms$internal$measurement$f6_2` = intArrayOf(1, 2, 3, 4, 5)
}

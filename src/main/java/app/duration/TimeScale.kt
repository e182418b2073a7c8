package app.duration

import java.util.concurrent.TimeUnit

/**
 * The time units Utils.toSafeDuration converts between, finest first, each with its java.util.concurrent unit.
 */
enum class TimeScale(val javaUnit: TimeUnit) {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
}

/*
 * Sends a measurement event to one of the level-specific outputs of the logger held by a
 * MeasurementService, then writes the message with up to three arguments. The event's ordinal goes
 * through a switch table to a case number. Cases 2 and 3 choose a flagged, plain or alternate
 * output, and flagged wins over alternate. toString shows target in angle brackets when kind is 0,
 * which expects target to be a String.
 */
package app.logging

import app.scheduler.MeasurementService
import app.scheduler.MeasurementSwitchMaps
import com.google.android.gms.internal.measurement.f6_2

class EventLogger(@JvmField val target: Any, @JvmField val kind: Int) {

    fun log(event: f6_2, value: String, params: List<Any?>, flagged: Boolean, alternate: Boolean) {
        // Case numbers come from the switch table, not the ordinal itself; any number other than 1
        // to 4 falls to the debug output.
        val z = MeasurementSwitchMaps.`$SwitchMap$com$google$android$gms$internal$measurement$f6_2`[event.ordinal]
        val logMessage = when (z) {
            1 -> (target as MeasurementService).logger().criticalLog
            2 -> {
                when {
                    flagged -> (target as MeasurementService).logger().errorFlaggedLog
                    !alternate -> (target as MeasurementService).logger().errorLog
                    else -> (target as MeasurementService).logger().errorAltLog
                }
            }
            3 -> {
                when {
                    flagged -> (target as MeasurementService).logger().warningFlaggedLog
                    !alternate -> (target as MeasurementService).logger().warningLog
                    else -> (target as MeasurementService).logger().warningAltLog
                }
            }
            4 -> (target as MeasurementService).logger().infoLog
            else -> {
                (target as MeasurementService).logger().debugLog
            }
        }
        // Up to three arguments are passed along; any other count logs the message alone
        when (params.size) {
            1 -> logMessage.logOne(params[0], value)
            2 -> logMessage.logTwo(params[0], value, params[1])
            3 -> logMessage.logThree(value, params[0], params[1], params[2])
            else -> logMessage.log(value)
        }
    }

    override fun toString() = when (kind) {
        0 -> "<${target as String}>"
        else -> super.toString()
    }
}

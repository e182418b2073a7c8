/*
 * Declares helpers for event names, permissions, versions and debug app matching. Its companion
 * checks whether the measurement receiver and service are enabled, and whether the app ids have
 * changed.
 */
package app.scheduler

import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import java.util.concurrent.atomic.AtomicLong

/**
 * Measurement helpers: ids, names, permissions and versions.
 */
abstract class MeasurementUtils(host: MeasurementContext) : LifecycleComponent(host) {
    @JvmField
    val randomSeed = AtomicLong()

    abstract fun matchesDebugApp(appPackage: String?, debugAppPackage: String?): Boolean

    abstract fun triggerSupportLevel(): Long

    abstract fun hasPermission(permission: String): Boolean

    abstract fun isValidEventName(kind: String, name: String): Boolean

    abstract fun createEvent(name: String?, params: Bundle?, origin: String, timestamp: Long, expired: Boolean): Any?

    abstract fun gmsVersion(): Long

    abstract fun serviceVersion(): Long

    /**
     * These checks need only a Context, not an initialized component.
     */
    companion object {
        @JvmStatic
        fun isReceiverEnabled(context: Context) = runCatching {
            // Any failure, such as NameNotFoundException when the component is not declared, gives
            // false.
            context.packageManager.getReceiverInfo(ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0).enabled
        }.getOrDefault(false)

        @JvmStatic
        fun isServiceEnabled(context: Context) = runCatching {
            // Works like the receiver check, but looks up the service component instead.
            context.packageManager.getServiceInfo(ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"), 0).enabled
        }.getOrDefault(false)

        /** The gmp app id decides when there is one; otherwise the admob app id. */
        @JvmStatic
        fun appIdsChanged(gmpAppId: String?, storedGmpAppId: String?, admobAppId: String?, storedAdmobAppId: String?) =
            if (!gmpAppId.isNullOrEmpty()) gmpAppId != storedGmpAppId else admobAppId != storedAdmobAppId
    }
}

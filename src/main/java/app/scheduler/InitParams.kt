package app.scheduler

import android.os.Bundle

/**
 * What measurement is started with.
 */
abstract class InitParams {
    abstract val dynamiteVersion: Long
    abstract val initializationParams: Params?

    /** e is the origin, g the consent bundle. */
    interface Params {
        val e: String?
        val g: Bundle?
    }
}

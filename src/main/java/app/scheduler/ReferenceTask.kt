package app.scheduler

import java.util.concurrent.atomic.AtomicReference

/**
 * Wakes whoever waits on the reference once the delegate has run it.
 */
class ReferenceTask(
    private val delegate: MeasurementDelegate,
    private val reference: AtomicReference<*>,
    private val appMetadata: Any?,
    private val parameters: Any?,
    private val kind: Int,
) : Runnable {
    override fun run() = synchronized(reference) { (reference as Object).notifyAll() }
}

/*
 * Runnable whose work is picked by an integer type fixed at construction, with the receiver cast
 * to a different class in each branch. Type 0 drains a messenger connection's request queue and
 * sends each request as an IPC Message. Type 1 runs tasks from a task runner until none remain,
 * timing each one. Type 2 retries fetching a deferred deep link up to a limit. Type 3 sends
 * consent settings to a service, and any other type handles the app going to the background.
 */
package app.messenger

import android.os.Bundle
import android.os.Message
import android.os.RemoteException
import android.util.Log
import concurrent.Task
import concurrent.TaskQueue
import concurrent.TaskRunner
import helpers.MeasurementAccess
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import coroutines.support.CoroutineHelpers
import measurement.BackgroundEvent
import measurement.ConsentUpdateTask
import measurement.DeferredLinkRetry
import app.scheduler.MeasurementContext
import app.scheduler.MeasurementDelegate
import app.scheduler.MeasurementFlags
import app.scheduler.MeasurementPreferenceHost
import scheduling.ScheduledTask

class BackgroundTask(
    @JvmField var receiver: Any?,
    private val type: Int
) : Runnable {

    /**
     * Leaves receiver null; the cast in run fails on null, so the receiver must be assigned before
     * the task runs.
     */
    constructor(type: Int) : this(null, type)

    override fun run() {
        when (type) {
            0 -> {
                // Each pass either sends one request or returns from run.
                while (true) {
                    val connection = receiver as MessengerConnection

                    // Take the next queued request while the connection is in state 2; otherwise stop.
                    val request = synchronized(connection) {
                        if (connection.state == 2) {
                            if (!connection.requestQueue.isEmpty()) {
                                val next = connection.requestQueue.poll() as IpcRequest
                                // The request is stored under the same id that goes out in arg1,
                                // and a ScheduledTask for it is queued 30 seconds ahead.
                                connection.pendingRequests.put(next.requestId, next)
                                connection.client.executor.schedule(
                                    ScheduledTask(connection, next, 1, false), 30L, TimeUnit.SECONDS
                                )
                                return@synchronized next
                            }
                            // Reached when the state is 2 but the queue is empty: the connection
                            // may unbind, and then run returns.
                            connection.unbindIfIdle()
                        }
                        // synchronized is inline, so this returns from run itself, not just from
                        // the block; it runs whenever the state is not 2 or the queue was empty.
                        return
                    }

                    // Level 3 is Log.DEBUG.
                    if (Log.isLoggable("MessengerIpcClient", 3)) {
                        Log.d("MessengerIpcClient", "Sending $request")
                    }
                    val client = connection.client
                    val replyMessenger = connection.messenger
                    val what = request.what
                    val context = client.context
                    // The message carries the request's what, the request id in arg1 and replyTo
                    // for answers, plus a bundle with oneWay, this package's name and the request
                    // data.
                    val message = Message.obtain()
                    message.what = what
                    message.arg1 = request.requestId
                    message.replyTo = replyMessenger
                    val bundle = Bundle()
                    bundle.putBoolean("oneWay", request.isOneWay())
                    bundle.putString("pkg", context.packageName)
                    bundle.putBundle("data", request.data)
                    message.data = bundle
                    try {
                        val target = connection.target
                        val messenger = target.messenger
                        // The plain messenger is preferred; continue skips the wrapped path and
                        // starts the next pass.
                        if (messenger != null) {
                            messenger.send(message)
                            continue
                        }
                        // If both messengers are null, IllegalStateException is thrown; the
                        // RemoteException catch does not handle it, so it leaves run.
                        val wrapped = target.wrappedMessenger
                            ?: throw IllegalStateException("Both messengers are null")
                        wrapped.messenger!!.send(message)
                    } catch (e: RemoteException) {
                        // A remote failure is handed to the connection with its message, and the
                        // loop goes on; the next pass rechecks the state.
                        connection.handleFailure(e.message)
                    }
                }
            }
            1 -> {

                // Taking a task is locked on the runner but running it is not; the loop ends when
                // nextTask returns null.
                while (true) {
                    val taskRunner = receiver as TaskRunner

                    // Take the next task to run; stop when there is none.
                    val coroutine = synchronized(taskRunner) {
                        taskRunner.nextTask()
                    } ?: return

                    // logElapsed is inline, so a throw from runCoroutine passes through its
                    // finally block and out of run.
                    logElapsed(coroutine) {
                        runCoroutine(taskRunner, coroutine)
                    }
                }
            }
            2 -> {
                val measurement = receiver as MeasurementPreferenceHost
                measurement.checkThread()
                // Once the retrieved flag is set, later runs only log and return.
                if (measurement.preferences().deferredLinkRetrieved.get()) {
                    measurement.logger().verbose.log("Deferred Deep Link already retrieved. Not fetching again.")
                    return
                }

                // The count is raised before the limit check, so each run counts as an attempt.
                // Runs that read 0 to 4 schedule a retry, and the run that reads 5 marks the link
                // retrieved and stops for good.
                val numRetries = measurement.preferences().deferredLinkRetryCount.get()
                measurement.preferences().deferredLinkRetryCount.set(numRetries + 1)

                if (numRetries >= 5) {
                    measurement.logger()
                        .warning.log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.")
                    measurement.preferences().deferredLinkRetrieved.set(true)
                    return
                }
                // The retry object is created once and cached on the host, so later runs reuse it.
                val deferredLinkRetry =
                    measurement.deferredLinkRetry ?: DeferredLinkRetry(
                        measurement,
                        measurement.host as MeasurementContext
                    ).also {
                        measurement.deferredLinkRetry = it
                    }
                deferredLinkRetry.schedule(0L)
            }
            // Sends the consent settings once; a missing service or a RemoteException only logs an
            // error.
            3 -> {
                val measurement = receiver as MeasurementDelegate

                val service = measurement.service
                if (service == null) {
                    measurement.logger().error.log("Failed to send Dma consent settings to service")
                } else {
                    try {
                        service.setConsentSettings(measurement.buildRequest(false))
                        measurement.afterServiceCall()
                    } catch (e: RemoteException) {
                        measurement.logger().error.logWithValue(e, "Failed to send Dma consent settings to the service")
                    }
                }
            }
            else -> {
                // Background branch: marks the app backgrounded in preferences and in memory,
                // records engagement unless in service mode, logs the timestamp and may send
                // consent.
                val instance = receiver as BackgroundEvent
                val callbacks = instance.callbacks
                callbacks.component.checkThread()
                val context = callbacks.component
                context.logger().verbose.log("Application going to the background")
                context.preferences().appBackgrounded.set(true)
                context.checkThread()
                context.isBackgrounded = true
                val scopedContext = context.host as MeasurementContext
                if (!scopedContext.config.isServiceMode()) {
                    // The flag decides whether engagement is recorded before or after the timer is cancelled.
                    if (scopedContext.config.isEnabled(null, MeasurementFlags.recordEngagementFirst)) {
                        context.engagementTracker.recordEngagement(false, false, instance.elapsedTime)
                        context.engagementTracker.timer.cancel()
                    } else {
                        context.engagementTracker.timer.cancel()
                        context.engagementTracker.recordEngagement(false, false, instance.elapsedTime)
                    }
                }

                context.logger().debug.logWithValue(instance.timestampMillis, "Application backgrounded at: timestamp_millis")
                // The consent flag is checked on this context's config and again on the preference
                // host's config after it is initialized, so both must be on.
                if (scopedContext.config.isEnabled(null, MeasurementFlags.sendConsentOnBackground)) {
                    val preferenceHost = context.preferenceHost()
                    preferenceHost.checkThread()
                    preferenceHost.ensureInitialized()
                    val hostContext = preferenceHost.host as MeasurementContext
                    if (hostContext.config.isEnabled(null, MeasurementFlags.sendConsentOnBackground)) {
                        val delegate = MeasurementAccess.delegateOf(hostContext)
                        // A remote service must be at least version 242600.
                        if (!delegate.usesRemoteService() || delegate.environment().serviceVersion() >= 242600) {
                            val consentDelegate = MeasurementAccess.delegateOf(hostContext)
                            val request = consentDelegate.buildRequest(true)
                            consentDelegate.runOnService(ConsentUpdateTask(consentDelegate, request))
                        }
                    }
                }

            }
        }
    }

    /**
     * On any throwable, this runnable is resubmitted to the runner's backend before rethrowing, so
     * the type 1 loop starts again there while this run ends with the error.
     */
    private fun runCoroutine(taskRunner: TaskRunner, coroutine: Task) {
        try {
            TaskRunner.runTask(taskRunner, coroutine)
        } catch (e: Throwable) {
            // Hand this runner back to the backend before the failure propagates.
            taskRunner.backend.execute(this)
            throw e
        }
    }

    @Throws(Throwable::class)
    private inline fun logElapsed(coroutine: Task, block: () -> Unit) {
        // The task must have a queue; !! throws otherwise, before the block runs.
        val log: TaskQueue = coroutine.queue!!
        // The level is checked once, so the start and end messages are logged together or not at
        // all.
        val loggable = TaskRunner.logger.isLoggable(Level.FINE)
        // startNs is read only when loggable, so -1 never goes into a duration.
        var startNs: Long = -1L
        if (loggable) {
            startNs = System.nanoTime()
            CoroutineHelpers.logMessage(coroutine, log, "starting")
        }

        // completedNormally stays false if the block throws, which selects the failure message in
        // finally without catching the throwable.
        var completedNormally: Boolean = false
        try {
            block()
            completedNormally = true
        } finally {
            if (loggable) {
                if (completedNormally) {
                    CoroutineHelpers.logMessage(
                        coroutine,
                        log,
                        "finished run in " + CoroutineHelpers.formatDuration(System.nanoTime() - startNs)
                    )
                } else {
                    CoroutineHelpers.logMessage(
                        coroutine,
                        log,
                        "failed a run in " + CoroutineHelpers.formatDuration(System.nanoTime() - startNs)
                    )
                }
            }
        }
    }

}

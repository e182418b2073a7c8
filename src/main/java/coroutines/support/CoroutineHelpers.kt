/*
 * Supplies an integer-keyed value source and a set of static helpers that do not depend on one
 * another. The class picks one measurement flag read per id in get(). The companion covers task
 * log lines, appending one joined element, parallelism and mode checks, duration formatting, and
 * building a lazily started iterator coroutine. It also resumes a continuation with a finished
 * task's outcome and implements yielding. None of the helpers read or write the shared handle
 * field.
 */
package coroutines.support

import com.google.android.gms.internal.measurement.B4_2
import com.google.android.gms.internal.measurement.E4_2
import com.google.android.gms.internal.measurement.I5_2
import com.google.android.gms.internal.measurement.J5_2
import com.google.android.gms.internal.measurement.O5_2
import com.google.android.gms.internal.measurement.P5_2
import com.google.android.gms.internal.measurement.Q5_2
import com.google.android.gms.internal.measurement.T5_2
import com.google.android.gms.internal.measurement.Z4_2
import com.google.android.gms.internal.measurement.c5_2
import coroutines.core.CancellableTask
import coroutines.core.EventLoops
import coroutines.core.UndispatchedSupport
import coroutines.core.YieldMarker
import coroutines.dispatch.DispatchedStep
import coroutines.dispatch.ThreadContexts
import di.ComponentGraph
import inject.InstanceSource
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import measurement.FlagSupplier
import measurement.MeasurementHandle
import runtime.JobChecks
import concurrent.Task as ScheduledTask
import concurrent.TaskRunner as TaskScheduler
import concurrent.TaskQueue as WorkQueue
import sequences.YieldingIterator

class CoroutineHelpers(@JvmField val id: Int) : InstanceSource, FlagSupplier {

    /**
     * The graph and scope arguments are ignored and id is fixed at 10, which has no case in get()
     * and so takes the else branch.
     */
    constructor(
        graph: ComponentGraph,
        parentScope: ComponentGraph.ParentScope,
        childScope: ComponentGraph.ChildScope
    ) : this(10)

    // Reads the measurement flag selected by id.
    override fun get(): Any? {
        // Ids 11 to 20 each map to one read, and every other id falls to else; four branches
        // convert their reading with toInt() before returning it.
        return when (id) {
            11 -> (J5_2.b.get() as I5_2).h()
            12 -> (P5_2.b.get() as O5_2).a()
            13 -> (B4_2.b.get() as E4_2).U().toInt()
            14 -> (B4_2.b.get() as E4_2).u().toInt()
            15 -> (B4_2.b.get() as E4_2).v()
            16 -> (B4_2.b.get() as E4_2).X().toInt()
            17 -> (B4_2.b.get() as E4_2).d()
            18 -> (B4_2.b.get() as E4_2).h().toInt()
            19 -> (J5_2.b.get() as I5_2).d()
            20 -> (Z4_2.b.get() as c5_2).b()
            else -> (Q5_2.b.get() as T5_2).c()
        }
    }

    companion object {
        @JvmField
        var handle: MeasurementHandle? = null

        @JvmStatic
        fun logMessage(task: ScheduledTask, queue: WorkQueue, message: String) {
            // The message is left-justified and padded to 22 characters so task names line up; for
            // example, "queued" becomes "queued" followed by 16 spaces.
            TaskScheduler.logger.fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name)
        }

        @JvmStatic
        fun appendItem(builder: StringBuilder, element: Any?, transform: ((Any?) -> Any?)?) {
            // A non-null transform always wins, and its result is cast to CharSequence?, so a
            // transform returning any other type throws ClassCastException.
            if (transform != null) {
                builder.append(transform(element) as CharSequence?)
            } else if (element == null || element is CharSequence) {
                // A null element goes to StringBuilder.append(CharSequence), which writes the text
                // "null".
                builder.append(element as CharSequence?)
            } else if (element is Char) {
                builder.append(element)
            } else {
                builder.append(element.toString())
            }
        }

        @JvmStatic
        fun checkParallelism(parallelism: Int) {
            // Zero and every negative value are rejected; 1 is the smallest level accepted.
            if (parallelism < 1) {
                throw IllegalArgumentException("Expected positive parallelism level, but got " + parallelism)
            }
        }

        // Formats a nanosecond duration, rounded to s, ms or µs, padded to six characters.
        @JvmStatic
        fun formatDuration(nanos: Long): String {
            // Each branch adds half a unit (or subtracts it for negatives) before truncating
            // division, so the result rounds to nearest; for example, 1_499_999 ns gives
            // (1_499_999 + 500_000) / 1_000_000 = 1 ms. The 999_500 cut-offs keep a value from
            // rounding up to 1000 in the smaller unit: 999_499 ns shows 999 µs, while 999_500 ns
            // moves to ms and shows 1 ms.
            val text = when {
                nanos <= -999500000L -> "${(nanos - 500000000) / 1000000000} s "
                nanos <= -999500L -> "${(nanos - 500000) / 1000000} ms"
                nanos <= 0L -> "${(nanos - 500) / 1000} \u00b5s"
                nanos < 999500L -> "${(nanos + 500) / 1000} \u00b5s"
                nanos < 999500000L -> "${(nanos + 500000) / 1000000} ms"
                else -> "${(nanos + 500000000) / 1000000000} s "
            }
            // The text is right-aligned in six columns, so "1 ms" becomes "  1 ms"; longer text is
            // not cut. The trailing space after "s" gives every unit two characters.
            return String.format("%6s", text)
        }

        /**
         * Only modes 1 and 2 return true.
         */
        @JvmStatic
        fun isSupportedMode(mode: Int): Boolean = mode == 1 || mode == 2

        @JvmStatic
        fun <T> buildIterator(block: suspend YieldingIterator<T>.() -> Unit): YieldingIterator<T> {
            val iterator = YieldingIterator<T>()
            // The iterator is both the block's receiver and its completion.
            // createCoroutineUnintercepted only creates the coroutine, so block does not run until
            // pendingStep is resumed, and it then runs on the resuming thread.
            iterator.pendingStep = block.createCoroutineUnintercepted(iterator, iterator)
            return iterator
        }

        @JvmStatic
        fun permitsBody(method: String): Boolean = method != "GET" && method != "HEAD"

        @JvmStatic
        fun resumeTask(task: CancellableTask<*>, continuation: Continuation<Any?>, undispatched: Boolean) {
            // The state is read once, so the exception check and the success value come from the
            // same snapshot.
            val state = CancellableTask.stateUpdater.get(task)
            val exception = task.exceptionOf(state)
            val result: Result<Any?> = if (exception != null) {
                Result.failure(exception)
            } else {
                Result.success(task.resultOf(state))
            }
            // The undispatched path requires a DispatchedStep and throws ClassCastException
            // otherwise. It resumes the inner delegate directly on this thread with the step's
            // thread context installed.
            if (undispatched) {
                @Suppress("UNCHECKED_CAST")
                val dispatched = continuation as DispatchedStep<Any?>
                val inner = dispatched.delegate
                val context = inner.context
                val oldValue = ThreadContexts.update(context, dispatched.threadState)
                // NO_ELEMENTS means nothing was installed, so there is no completion to update and
                // the old value is restored unconditionally.
                val job = if (oldValue !== ThreadContexts.NO_ELEMENTS) {
                    UndispatchedSupport.updateCompletion(inner, context, oldValue)
                } else {
                    null
                }
                // The finally block restores the thread context even when resumeWith throws,
                // unless a job exists and clearContext() returns false.
                try {
                    inner.resumeWith(result)
                } finally {
                    if (job == null || job.clearContext()) {
                        ThreadContexts.restore(context, oldValue)
                    }
                }
            } else {
                // This resumes the continuation itself, without swapping any thread context here.
                continuation.resumeWith(result)
            }
        }

        // Lets other work run before continuing; returns COROUTINE_SUSPENDED when the continuation was re-queued.
        @JvmStatic
        fun yieldNow(continuation: Continuation<Unit>): Any? {
            val context = continuation.context
            // A cancelled job throws here before any re-queueing happens.
            JobChecks.ensureActive(context)
            val intercepted = continuation.intercepted()
            @Suppress("UNCHECKED_CAST")
            val step = intercepted as? DispatchedStep<Unit>
            val outcome: Any?
            if (step == null) {
                outcome = Unit
            } else {
                val dispatcher = step.dispatcher
                // When the dispatcher needs to dispatch, the step is handed over with a Unit
                // result in mode 1, and the caller suspends until it runs.
                if (dispatcher.isDispatchNeeded(context)) {
                    step.pendingState = Unit
                    step.mode = 1
                    dispatcher.dispatchYield(context, step)
                    outcome = COROUTINE_SUSPENDED
                } else {
                    // The marker added to the context lets the dispatcher signal that it did not
                    // take the step; without the signal, the step was queued and the caller
                    // suspends.
                    val marker = YieldMarker()
                    val yieldContext = context + marker
                    step.pendingState = Unit
                    step.mode = 1
                    dispatcher.dispatchYield(yieldContext, step)
                    if (marker.signalled) {
                        val loop = EventLoops.current()
                        val queue = loop.queue
                        // A null or empty event-loop queue leaves nothing else to run, so the call
                        // returns Unit without suspending.
                        if (queue != null && !queue.isEmpty()) {
                            // A busy loop only queues the step. Otherwise the step runs now and
                            // the queue is drained, with the loop's count raised for the duration.
                            if (loop.isBusy()) {
                                step.pendingState = Unit
                                step.mode = 1
                                loop.enqueue(step)
                                outcome = COROUTINE_SUSPENDED
                            } else {
                                loop.increment(true)
                                try {
                                    step.run()
                                    while (loop.processNext()) {
                                    }
                                } catch (e: Throwable) {
                                    try {
                                        step.handleFailure(e, null)
                                    } catch (e1: Throwable) {
                                        loop.decrement(true)
                                        throw e1
                                    }
                                }
                                loop.decrement(true)
                                outcome = Unit
                            }
                        } else {
                            outcome = Unit
                        }
                    } else {
                        outcome = COROUTINE_SUSPENDED
                    }
                }
            }
            // Every outcome except COROUTINE_SUSPENDED is normalized to Unit.
            if (outcome === COROUTINE_SUSPENDED) {
                return outcome
            }
            return Unit
        }
    }
}

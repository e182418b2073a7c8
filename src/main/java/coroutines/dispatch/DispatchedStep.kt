/*
 * Declares what a dispatcher needs to run a coroutine step as a Runnable: the continuation, its
 * thread state and the dispatcher, plus two mutable fields that start as null and 0.
 */
package coroutines.dispatch

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * A continuation step handed to a dispatcher.
 */
abstract class DispatchedStep<T> : Runnable {
    abstract val delegate: Continuation<T>
    abstract val threadState: Any?
    abstract val dispatcher: Dispatcher
    @JvmField
    var pendingState: Any? = null
    @JvmField
    var mode = 0

    abstract fun handleFailure(exception: Throwable, cause: Throwable?)

    /**
     * Asked whether a context needs dispatching; dispatchYield is handed a block to run for a
     * yield.
     */
    interface Dispatcher {
        fun isDispatchNeeded(context: CoroutineContext): Boolean
        fun dispatchYield(context: CoroutineContext, block: Runnable)
    }
}

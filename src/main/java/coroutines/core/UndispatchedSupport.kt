package coroutines.core

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * An undispatched coroutine that takes over restoring the thread context.
 */
abstract class UndispatchedSupport {
    /** True when the caller still has to restore the context. */
    abstract fun clearContext(): Boolean

    companion object {
        /** No undispatched coroutine runs here, so the caller always restores the context itself. */
        @JvmStatic
        fun updateCompletion(continuation: Continuation<*>, context: CoroutineContext, oldValue: Any?): UndispatchedSupport? = null
    }
}

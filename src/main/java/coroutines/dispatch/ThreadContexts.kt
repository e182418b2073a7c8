/*
 * The file-level suppression lets these wrappers reference kotlinx.coroutines internals, so other
 * code reaches them through one object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines.dispatch

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

/**
 * Installs and restores a context's thread-context elements, through kotlinx.coroutines.
 */
object ThreadContexts {
    @JvmField
    val NO_ELEMENTS: Any = NO_THREAD_ELEMENTS

    /**
     * Returns the previous state; pass it, with the same context, to restore once the step ends.
     */
    @JvmStatic
    fun update(context: CoroutineContext, state: Any?): Any? = updateThreadContext(context, state)

    @JvmStatic
    fun restore(context: CoroutineContext, oldState: Any?) = restoreThreadContext(context, oldState)
}

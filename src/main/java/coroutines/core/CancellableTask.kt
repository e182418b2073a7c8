package coroutines.core

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * A task whose state holds either its result or its failure.
 */
abstract class CancellableTask<T> {
    @Volatile
    @JvmField
    var state: Any? = null

    abstract fun exceptionOf(state: Any?): Throwable?

    abstract fun resultOf(state: Any?): Any?

    companion object {
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<CancellableTask<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(CancellableTask::class.java, Any::class.java, "state")
    }
}

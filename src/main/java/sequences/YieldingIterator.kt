package sequences

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * An iterator fed by a block that yields; the block resumes through pendingStep and completes here.
 */
class YieldingIterator<T> : Continuation<Unit> {
    @JvmField
    var pendingStep: Continuation<Unit>? = null

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Unit>) {
        result.getOrThrow()
    }
}

// Stand-in for the Kotlin stdlib's ContinuationImpl, obfuscated as J3.c: the base of a suspend-lambda state machine.
package J3

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class c(private val completion: Continuation<Any>, override val context: CoroutineContext) : Continuation<Any> {
    /** Runs the next step with the value resumed with; COROUTINE_SUSPENDED means it waits again. */
    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any>) {
        val outcome = runCatching { invokeSuspend(result.getOrThrow()) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion.resumeWith(outcome.map { it!! })
    }
}

/*
 * Runs the same three-step state machine as RunBlockCoroutine, but the superclass also receives a
 * CoroutineContext. Step 0 runs block with receiver and this continuation, step 1 returns the
 * resumed result, and any further resumption throws IllegalStateException.
 */
package coroutine

import D3.l
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2

class ScopedCoroutine(
    completion: Continuation<Any>, context: CoroutineContext, @JvmField val block: Function2<Any, Continuation<Any>, Any>,
    @JvmField val receiver: Continuation<Any>
) : J3.c(completion, context) {
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            0 -> {
                label = 1
                l.b(result)
                block.invoke(receiver, this)
            }
            1 -> {
                label = 2
                l.b(result)
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}

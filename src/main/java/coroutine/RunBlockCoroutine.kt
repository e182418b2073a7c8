/*
 * Runs one suspend step. The first resumption runs block with receiver and this object as its
 * continuation, the second returns the result it receives, and any later resumption throws.
 */
package coroutine

import D3.l
import kotlin.coroutines.Continuation
import J3.g_2
import kotlin.jvm.functions.Function2

class RunBlockCoroutine(
    completion: Continuation<Any>, @JvmField val receiver: Continuation<Any>,
    @JvmField val block: Function2<Any, Continuation<Any>, Any>
) : g_2(completion) {
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        return when (label) {
            0 -> {
                // label is set before block runs, so a resumption after block suspends goes to
                // step 1.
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

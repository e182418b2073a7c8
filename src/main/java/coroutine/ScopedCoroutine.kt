package coroutine

import D3.l
import kotlin.coroutines.Continuation as d
import kotlin.coroutines.CoroutineContext as f_2
import kotlin.jvm.functions.Function2 as p_2

class ScopedCoroutine(
    completion: d<Any>, context: f_2, @JvmField val block: p_2<Any, d<Any>, Any>,
    @JvmField val receiver: d<Any>
) : J3.c(completion, context) {
    @JvmField
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        // This is the same two-step state machine: the first call runs the block with the
        // receiver, the second returns the result, and a third throws.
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

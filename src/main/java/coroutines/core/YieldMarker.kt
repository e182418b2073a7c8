package coroutines.core

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Added to the context of a yield; an unconfined dispatcher sets signalled instead of taking the step.
 */
class YieldMarker : AbstractCoroutineContextElement(YieldMarker) {
    @JvmField
    var signalled = false

    companion object Key : CoroutineContext.Key<YieldMarker>
}

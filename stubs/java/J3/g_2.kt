// Stand-in for the Kotlin stdlib's RestrictedContinuationImpl, obfuscated as J3.g_2: a state machine with no context.
package J3

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

abstract class g_2(completion: Continuation<Any>) : c(completion, EmptyCoroutineContext)

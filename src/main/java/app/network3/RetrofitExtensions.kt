package app.network3

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Suspends first and resumes with the exception from the dispatcher, so it is thrown only after resuming.
suspend fun suspendAndThrow(exception: Exception) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context, Runnable {
            continuation.intercepted().resumeWith(Result.failure(exception))
        })
        // Returning the marker makes the caller wait; the dispatched runnable is the only path
        // that resumes it.
        COROUTINE_SUSPENDED
    }
}

package tasks

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Returns result of the given [Task] when it is complete or throws the corresponding exception if it fails.
 * If the [Task] is complete, this function works like an ordinary getter and does not suspend.
 */
suspend fun <T> Task<T>.await(): T {
    // A completed task is answered directly, without suspending or adding a listener.
    if (isComplete) {
        val e = exception
        return when {
            e != null -> throw e
            isCanceled -> throw CancellationException("Task $this was cancelled normally.")
            else -> result
        }

    }
    return suspendCancellableCoroutine {
        // The coroutine resumes on whichever thread completes the task.
        addOnCompleteListener(DirectExecutor, ContinuationListener(it))
    }
}

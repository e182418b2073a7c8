/*
 * Resumes a suspended coroutine from an OkHttp call or a Play services Task. OkHttp failures
 * resume with the IOException, and responses resume with the Response cast to T. A task resumes
 * with its exception, cancels the coroutine when the task was canceled, or resumes with its
 * result.
 */
package tasks

import okhttp3.Response as ApiResponse
import okhttp3.Call
import okhttp3.Callback
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Listener that resumes a continuation when a call finishes or a `Task` completes.
 */
class ContinuationListener<T>(private val cont: CancellableContinuation<T>)
    : Callback,
    OnCompleteListener<T> {
    override fun onFailure(call: Call, e: java.io.IOException) {
        cont.resumeWith(Result.failure(e))
    }

    override fun onResponse(call: Call, response: ApiResponse) {
        // The cast is unchecked, so T must be Response for the value to be usable.
        cont.resumeWith(Result.success(response as T))
    }

    override fun onComplete(task: Task<T>) {
         val exception = task.exception
        // The exception is checked before the cancel flag, matching the order used in await.
        if (exception != null) {
            cont.resumeWithException(exception)
        }
        else if (task.isCanceled) {
            cont.cancel()
        }
        else {
            cont.resume(task.result)
        }
    }
}

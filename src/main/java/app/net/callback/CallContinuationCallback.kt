/*
 * Bridges a Retrofit callback to a suspended coroutine: the Continuation stored in target must be
 * set before the call is enqueued, and the single callback Retrofit delivers resumes it once.
 * Network failures resume with the thrown error, non-2xx responses with an HttpException, and 2xx
 * responses with the body.
 */
package app.net.callback

import kotlin.KotlinNullPointerException
import kotlin.coroutines.Continuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response

@Suppress("UNCHECKED_CAST")
/**
 * Converts a Retrofit [Call] to Kotlin coroutines.
 */
class CallContinuationCallback : Callback<Any?> {

    // Holds the continuation to resume, or a set/map depending on the constructor used
    @JvmField
    var target: Any? = null

    constructor(kind: Int) {
        when (kind) {
            1 -> target = LinkedHashSet<Any?>()
            else -> {
                target = HashMap<Any?, Any?>()
                HashMap<Any?, Any?>()
            }
        }
    }

    constructor()

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        val continuation = target as Continuation<Any?>
        continuation.resumeWith(Result.failure(t))
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val continuation = target as Continuation<Any?>
        // Success means a raw code in 200..299; a 2xx response with no body, such as a 204,
        // reaches the null branch.
        if (response.raw().isSuccessful) {
            val body = response.body()
            if (body == null) {
                // Retrofit tags each request it builds with an Invocation naming the interface
                // method, used here only to name that method in the error.
                val invocation = call.request().tag(Invocation::class.java)
                val method = invocation!!.method()
                val e = KotlinNullPointerException("Response from " +
                        method.declaringClass.name +
                        '.' +
                        method.name +
                        " was null but response body type was declared as non-null")
                continuation.resumeWith(Result.failure(e))
            } else {
                continuation.resumeWith(Result.success(body))
            }
        } else {
            continuation.resumeWith(Result.failure(HttpException(response)))
        }
    }
}

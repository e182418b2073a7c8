/*
 * Serves as one callback type for several jobs, chosen by the version given at construction, and
 * each branch casts the target to the type it needs. Version 0 turns a Retrofit response into a
 * Single that emits the response data or fails with ApiException2, versions 1 and 2 dismiss a
 * dialog or shut down a task queue, and any other version invokes a captured function.
 */
package app.network

import app.network.error.ApiException2
import app.network.error.ErrorBody
import net.belteto.mobiliz.data.model.base.BaseResponse
import com.afollestad.materialdialogs.MaterialDialog
import io.reactivex.rxjava3.core.Single
import okhttp3.internal.concurrent.TaskQueue
import retrofit2.Response
import java.util.Objects

// Shared callback: version selects which captured target the call works on.
class ApiResultMapper(private val target: Any, private val version: Int) : Function1<Any?, Any?> {

    /**
     * Wraps a plain function; version 3 reaches the else branch, which invokes it and returns
     * Unit.
     */
    constructor(onClick: Function0<Unit>) : this(onClick, 3)

    override fun invoke(p1: Any?): Any? {
        return when (version) {
            0 -> {
                var message = ""
                @Suppress("UNCHECKED_CAST")
                val apiResponse = p1 as Response<BaseResponse<*>>
                val response = apiResponse.raw()
                val body = apiResponse.body()
                try {
                    when {
                        // A succeeded body emits its data; null data makes requireNonNull throw,
                        // and the catch below rethrows that as ApiException2 with message item is
                        // null.
                        body != null && body.isSucceed() -> {
                            Objects.requireNonNull(body.data, "item is null")
                            Single.just(body.data as Any)
                        }
                        // HTTP succeeded but the body is null or not succeeded, so the error
                        // carries only the body's status message.
                        response.isSuccessful -> {
                            val response = ErrorBody(message = body?.statusMessage)
                            val exc = ApiException2(response)
                            Single.error<Any>(exc)
                        }
                        else -> {
                            // Parses the error body with the repository's Gson; a parse failure or
                            // null result falls back to an empty ErrorBody, and the HTTP status
                            // code is then set on it.
                            val errorJson = apiResponse.errorBody()?.string() ?: ""
                            val apiError: ErrorBody = runCatching {
                                (target as RemoteRepository).gson.fromJson(errorJson, ErrorBody::class.java)
                            }.getOrNull() ?: ErrorBody(message = null)
                            apiError.code = response.code
                            val exc = ApiException2(apiError)
                            Single.error<Any>(exc)
                        }
                    }
                } catch (exc: Throwable) {
                    exc.printStackTrace()
                    message = exc.message ?: ""
                    throw ApiException2(message)
                }
            }
            1 -> {
                (target as MaterialDialog).dismiss()
                Unit
            }
            2 -> {
                (target as TaskQueue).shutdown()
                Unit
            }
            else -> {
                (target as Function0<*>).invoke()
                Unit
            }
        }
    }
}

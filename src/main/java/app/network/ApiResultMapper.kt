package app.network

import app.network.error.ApiException2
import app.network.error.ErrorBody
import net.belteto.mobiliz.data.model.base.BaseResponse
import retrofit2.Response
import u3.c
import u3.g_2

// Shared callback: version selects which captured target the call works on.
class ApiResultMapper(private val target: Any, private val version: Int) : Function1<Any?, Any?> {

    /**
     * A lone callback maps to version 3, so it reaches the final branch and is invoked there.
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
                        body != null && body.isSucceed() -> {
                            t1.b_2.r(body.data, "item is null")
                            g_2(body.data)
                        }
                        // HTTP 2xx but no body or not succeeded: the error carries the body's
                        // status message, or null when there is no body.
                        response.isSuccessful -> {
                            val response = ErrorBody(message = body?.statusMessage)
                            val exc = ApiException2(response)
                            c<Any>(q3.a_2.d(exc))
                        }
                        else -> {
                            // A missing error body becomes an empty string before parsing.
                            val errorJson = apiResponse.errorBody()?.string() ?: ""
                            val apiError: ErrorBody = (target as RemoteRepository).gson.fromJson(errorJson, ErrorBody::class.java)
                            // The HTTP status code replaces any code parsed from the error JSON.
                            apiError.code = response.code
                            val exc = ApiException2(apiError)
                            c<Any>(q3.a_2.d(exc))
                        }
                    }
                } catch (exc: Throwable) {
                    // Every throwable here, including the ones thrown above, is rethrown as
                    // ApiException2 with its message, or an empty one when the message is null.
                    exc.printStackTrace()
                    message = exc.message ?: ""
                    throw ApiException2(message)
                }
            }
            1 -> {
                (target as k.c).dismiss()
                Unit
            }
            2 -> {
                d6.b_2.a
                (target as e6.d).j = true
                Unit
            }
            else -> {
                (target as Function0<*>).invoke()
                Unit
            }
        }
    }
}

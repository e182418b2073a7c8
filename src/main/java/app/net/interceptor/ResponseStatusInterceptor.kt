/*
 * Reads each response body as a string and, when it parses as a status object whose status is 401
 * to 404, rewrites the HTTP code to 401. Because reading the body consumes it, the response is
 * always rebuilt with a fresh body holding the same text, so later interceptors and converters can
 * still read it.
 */
package app.net.interceptor

import com.google.gson.Gson
import java.nio.charset.Charset
import kotlin.text.Charsets.UTF_8
import net.belteto.mobiliz.data.model.base.BaseStatusResponse
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.asResponseBody
import okio.Buffer

class ResponseStatusInterceptor(val gson: Gson) : Interceptor {

    override fun intercept(chain: Interceptor.Chain) = chain.proceed(chain.request()).run {
        val body = body
        // The body can be read only once; an absent body becomes an empty string, which Gson
        // parses to null, so the code is left alone.
        val responseString = body?.string() ?: ""
        val mediaType = body?.contentType()
        var close = false
        try { // Statuses 401-404 in the body mark the response as unauthorized
            val base = gson.fromJson(responseString, BaseStatusResponse::class.java)
            if(base != null) when(base.status) {
                401, 402, 403, 404 -> close = true
            }
        } catch (e: Exception) { }
        if(close){
            try {
                // Overwrite the response code with 401 via reflection
                val field = Response::class.java.getDeclaredField("code")
                field.isAccessible = true
                field.set(this, 401)
            } catch (e: Exception) {
                // Reflection unavailable; the builder below sets the code as well
            }
        }

        val newResponse = newBuilder()
        if (close) newResponse.code(401)
        var contentType = mediaType
        var charset: Charset = UTF_8
        if (contentType != null) {
            val tempCharSet = contentType.charset(null)
            // A content type without a charset gets one appended, e.g. application/json becomes
            // application/json; charset=utf-8, matching the UTF-8 default; a declared charset is
            // kept and used for re-encoding.
            if( tempCharSet == null) contentType = (contentType.toString() + "; charset=utf-8").toMediaType() else charset = tempCharSet
        }

        // Re-encodes the text in the chosen charset so the new body's declared length matches its
        // byte count.
        val buffer = Buffer()
        buffer.writeString(responseString, charset)
        newResponse.body(buffer.asResponseBody(contentType, buffer.size))

        newResponse.build()
    }

}

package app.errors

import android.util.Log
import io.reactivex.rxjava3.functions.Consumer

/**
 * Reports every failed request before RemoteRepository unwraps the response.
 */
object ResponseErrorTranslator : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        Log.w("RemoteRepository", "request failed", t)
    }
}

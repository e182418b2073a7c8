/*
 * Picasso callback that acts only on failure, logging the error message and stack trace.
 */
package ui.image

import android.util.Log
import com.squareup.picasso.Callback

class ImageErrorLogger : Callback {
    override fun onError(e: Exception?) {
        Log.i("TestTest", "else blo\u011fu${e!!.message}")
        e.printStackTrace()
    }

    override fun onSuccess() {}
}

/*
 * Picasso callback that retries a failed load once: on error it requests the same URL into the
 * same view again, with the mobiliz colour placeholder and no fade-in, and sends a second failure
 * to FallbackErrorLogger, which only logs and does not retry.
 */
package ui.image

import android.util.Log
import android.widget.ImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator
import net.belteto.mobiliz.R

class PlaceholderFallback(private val imageView: ImageView, private val url: String) : Callback {
    override fun onError(e: Exception?) {
        val requestBuilder: RequestCreator = Picasso.get().load(url)
        requestBuilder.placeholder(R.color.mobiliz)
        requestBuilder.noFade()

        val errorListener = FallbackErrorLogger()
        requestBuilder.into(imageView, errorListener)
    }

    override fun onSuccess() {}

    class FallbackErrorLogger : Callback {
        override fun onSuccess() {}

        override fun onError(e: Exception?) {
            Log.i("TestTest", "else blo\u011fu${e!!.message}")
            e.printStackTrace()
        }
    }
}

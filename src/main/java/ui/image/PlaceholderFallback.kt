package ui.image

import android.util.Log
import android.widget.ImageView
import e3.d
import e3.q_2
import e3.u_2
import net.belteto.mobiliz.R

class PlaceholderFallback(private val imageView: ImageView, private val url: String) : d {
    /**
     * On failure, makes one more request for the same URL. Failures of that request are only
     * logged, so the retries stop there.
     */
    override fun a(e: Exception?) {
        val requestBuilder: u_2 = q_2.d().e(url)
        requestBuilder.b(R.color.mobiliz)
        requestBuilder.c_3 = true

        val errorListener = FallbackErrorLogger()
        requestBuilder.a(imageView, errorListener)
    }

    class FallbackErrorLogger : d {
        override fun a(e: Exception?) {
            Log.i("TestTest", "else blo\u011fu${e!!.message}")
            e.printStackTrace()
        }
    }
}

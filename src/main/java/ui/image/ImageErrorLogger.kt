package ui.image

import android.util.Log
import e3.d

class ImageErrorLogger : d {
    /**
     * Throws NullPointerException if called with a null exception, because of the non-null
     * assertion.
     */
    override fun a(e: Exception?) {
        Log.i("TestTest", "else blo\u011fu${e!!.message}")
        e.printStackTrace()
    }
}

package app.ui.adapter

import android.util.Log
import e3.d
import e3.q_2
import net.belteto.mobiliz.data.model.PreferenceItem

class PreferenceImageFailureListener(
    val preferenceItem: PreferenceItem,
    val holder: PreferencesAdapter.PreferenceViewHolder
) : d {
    /**
     * Retries the first image URL once; the retry's listener only logs, so a failing image cannot
     * retry endlessly.
     */
    override fun a(e: Exception?) {
        val request = q_2.d().e(preferenceItem.company?.images?.get(0)?.url)
        request.b(2131100319)
        request.c_3 = true
        request.a(holder.binding.preferenceImage, LogImageErrorListener())
    }

    class LogImageErrorListener : d {
        override fun a(e: Exception?) {
            Log.i("TestTest", "else bloğu" + e!!.message)
            e.printStackTrace()
        }
    }
}

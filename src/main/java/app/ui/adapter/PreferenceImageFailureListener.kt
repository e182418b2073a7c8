/*
 * A Picasso callback for a preference row's icon. When the first load fails, it requests the first
 * company image again into the same view, with the placeholder colour and no fade, and the nested
 * listener logs any error from that second try.
 */
package app.ui.adapter

import net.belteto.mobiliz.R
import android.util.Log
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import net.belteto.mobiliz.data.model.PreferenceItem

class PreferenceImageFailureListener(
    val preferenceItem: PreferenceItem,
    val holder: PreferencesAdapter.PreferenceViewHolder
) : Callback {
    override fun onSuccess() {}

    override fun onError(e: Exception?) {
        val request = Picasso.get().load(preferenceItem.company?.images?.get(0)?.url)
        request.placeholder(R.color.image_placeholder)
        request.noFade()
        request.into(holder.binding.startIcon, LogImageErrorListener())
    }

    class LogImageErrorListener : Callback {
        override fun onSuccess() {}

        override fun onError(e: Exception?) {
            Log.i("TestTest", "else bloğu" + e!!.message)
            e.printStackTrace()
        }
    }
}

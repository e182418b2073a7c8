package app.base

import android.content.Context
import app.util.AlertBuilder
import net.belteto.mobiliz.R

/**
 * title becomes the dialog text. message, when non-null, becomes the neutral button label. An OK
 * button is always added.
 */
internal class MessageDialogAction(private val title: String, private val message: String?, private val fragment: ViewModelFragment<*, *>) : (Context) -> Unit {
    override fun invoke(context: Context) {
        val ab = AlertBuilder(context)
        ab.applyDefaults()
        ab.setMessage(text = title)
        if (message != null) {
            ab.addNeutralButton(text = message)
        }
        val ok: String = fragment.getString(R.string.label_ok_button)
        ab.addButton(text = ok)
        ab.show()
    }
}

/*
 * Shows a dialog with the warning title and uses the title argument as its body. A non-null
 * message becomes the neutral button's label, and an OK positive button is always added.
 * ViewModelFragment passes null, so no neutral button appears there.
 */
package app.base

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog as AlertBuilder
import net.belteto.mobiliz.R

internal class MessageDialogAction(private val title: String, private val message: String?, private val fragment: ViewModelFragment<*, *>) : (Context) -> Unit {
    override fun invoke(context: Context) {
        val ab = AlertBuilder(context)
        ab.title(R.string.warning_title)
        ab.message(text = title)
        if (message != null) {
            ab.neutralButton(text = message)
        }
        val ok: String = fragment.getString(R.string.label_ok_button)
        ab.positiveButton(text = ok)
        ab.show()
    }
}

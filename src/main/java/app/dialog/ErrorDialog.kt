package app.dialog

import com.afollestad.materialdialogs.MaterialDialog
import net.belteto.mobiliz.R

/**
 * The error dialog of a screen that failed to load: the message, a retry that runs retry, and a
 * cancel whose click is onCancel (leaving the screen). Only its buttons close it.
 */
fun showErrorDialog(dialog: MaterialDialog, message: String, retry: () -> Unit, onCancel: (MaterialDialog) -> Unit) {
    dialog.title(R.string.warning_title)
    dialog.message(text = message)
    dialog.cancelable(false)
    dialog.positiveButton(R.string.retry) { retry() }
    dialog.negativeButton(R.string.label_cancel_button, click = onCancel)
    dialog.show()
}

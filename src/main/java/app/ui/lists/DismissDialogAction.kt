/*
 * Dismisses the MaterialDialog it is given, for use wherever a dialog callback is expected.
 */
package app.ui.lists

import com.afollestad.materialdialogs.MaterialDialog as AlertBuilder

object DismissDialogAction :
    Function1<AlertBuilder, Unit> {
    override fun invoke(dialog: AlertBuilder) {
        dialog.dismiss()
    }
}

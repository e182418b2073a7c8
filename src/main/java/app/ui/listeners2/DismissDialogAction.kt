/*
 * Dismisses a MaterialDialog when invoked; DISMISS is one shared, stateless instance for use as a
 * dialog callback.
 */
package app.ui.listeners2

import com.afollestad.materialdialogs.MaterialDialog as AlertBuilder

class DismissDialogAction : (AlertBuilder)->Unit{
    override fun invoke(dialog: AlertBuilder) {
        dialog.dismiss()
    }

    companion object{
        val DISMISS:DismissDialogAction = DismissDialogAction()
    }
}

/*
 * Function object that dismisses whatever MaterialDialog it is invoked with.
 */
package app.confirm.nav

import com.afollestad.materialdialogs.MaterialDialog as AlertBuilder

/**
 * Dismisses the given dialog.
 */
public object DismissDialogAction: (AlertBuilder) -> Unit {
    override fun invoke(builder: AlertBuilder): Unit =
        builder.dismiss()
}

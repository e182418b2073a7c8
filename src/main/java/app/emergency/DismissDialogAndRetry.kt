/*
 * Dialog callback with the same effect as the reload one: it dismisses the stored dialog, ignores
 * the dialog argument and reloads the fragment's data.
 */
package app.emergency

import com.afollestad.materialdialogs.MaterialDialog as AlertBuilder
import net.belteto.mobiliz.ui.emergency.EmergencyFragment

class DismissDialogAndRetry(
    private val alertDialog: AlertBuilder,
    private val fragment: EmergencyFragment
) : (AlertBuilder) -> Unit {

    override fun invoke(p1: AlertBuilder) {
        alertDialog.dismiss()
        fragment.reloadData()
    }
}

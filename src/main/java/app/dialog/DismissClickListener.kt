/*
 * Click listener that dismisses the given dialog; both actionType branches do the same thing, so
 * every click closes it.
 */
package app.dialog

import android.app.Dialog
import android.view.View

class DismissClickListener(
    private val dialog: Dialog,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}

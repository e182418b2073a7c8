/*
 * Builds and shows the exit dialog from the dialog_update_app_info layout, stretched to full
 * width. Cancelling it with back or an outside touch has the same result as pressing its action
 * button: dismiss the dialog, run the callback, finish the task and exit the process.
 */
package splash

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding.DialogUpdateAppInfoBinding as ExitDialogBinding
import net.belteto.mobiliz.R

object DialogHelper {
    fun showExitDialog(fragmentView: View, callback: () -> Unit) {
        val dialog = Dialog(fragmentView.context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        val dialogBinding =
            DataBindingUtil.inflate<ExitDialogBinding>(
                LayoutInflater.from(fragmentView.context),
                R.layout.dialog_update_app_info,
                null,
                false,
            )
        // The binding is inflated without a parent, so the window layout set next is what sizes
        // the dialog.
        dialog.setContentView(dialogBinding.getRoot())
        val window = dialog.getWindow()
        if (window != null) {
            window.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
            )
        }

        dialog.setOnCancelListener(ExitOnCancelListener(dialog, callback, fragmentView))

        dialogBinding.actionButton.setOnClickListener(
            DialogClickListener(dialog, callback, fragmentView),
        )
        dialog.show()
    }
}

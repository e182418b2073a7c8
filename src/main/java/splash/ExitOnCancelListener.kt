/*
 * Cancel listener for the exit dialog that dismisses it, runs the callback, finishes every
 * activity of the task and then ends the process.
 */
package splash

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import androidx.core.app.ActivityCompat

class ExitOnCancelListener(
    val dialog: Dialog,
    val callback: () -> Unit,
    val fragmentView: View,
) : DialogInterface.OnCancelListener {
    override fun onCancel(dialogInterface: DialogInterface) {
        dialog.dismiss()
        callback()
        ActivityCompat.finishAffinity(fragmentView.context as Activity)
        System.exit(0)
    }
}

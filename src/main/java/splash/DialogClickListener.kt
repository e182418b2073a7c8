/*
 * Click handler shared by the exit dialog and the credentials dialog, with the behaviour picked by
 * the public constructor that built it. The two constructors put their objects into the target and
 * argument slots in different orders, and onClick casts them back according to mode. The slot
 * order in each constructor must therefore match those casts. The exit path closes the dialog,
 * runs the callback and ends the process.
 */
package splash

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.core.app.ActivityCompat
import app.databinding.FormFieldsBindingBase as CredentialsDialogBinding

// mode 0: exit confirmation, mode 1: credentials confirmation
class DialogClickListener private constructor(
    val mode: Int,
    val dialog: Dialog,
    val target: Any,
    val argument: Any
) : View.OnClickListener {

    constructor(binding: CredentialsDialogBinding, confirmCallback: ((String, String) -> Unit), dialog: Dialog) : this(1, dialog, binding, confirmCallback)

    constructor(dialog: Dialog, callback: () -> Unit, fragmentView: View) : this(0, dialog, callback, fragmentView)

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val dialog = this.dialog
                val callback = this.target as () -> Unit
                val fragmentView = this.argument as View
                dialog.dismiss()
                callback()
                ActivityCompat.finishAffinity(fragmentView.context as Activity)
                System.exit(0)
            }
            else -> {
                val dialog = this.dialog
                val binding = this.target as CredentialsDialogBinding
                val confirmCallback = this.argument as ((String, String) -> Unit)

                // The callback gets the trimmed username and password only when both are non-empty
                // after trimming; a password of only spaces, for example, does nothing and leaves
                // the dialog open.
                binding.firstInput.also { usernameInput ->
                    if (usernameInput.text.toString().trim().isNotEmpty()) {
                        binding.secondInput.also { passwordInput ->
                            if (passwordInput.text.toString().trim().isNotEmpty()) {
                                confirmCallback.invoke(
                                    usernameInput.text.toString().trim(),
                                    passwordInput.text.toString().trim())
                                dialog.dismiss()
                            }
                        }
                    }
                }
            }
        }
    }
}

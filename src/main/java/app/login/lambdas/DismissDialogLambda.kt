/*
 * Stateless dialog callback that closes whatever dialog it receives; callers reuse the single
 * companion instance instead of constructing new ones.
 */
package app.login.lambdas

import com.afollestad.materialdialogs.MaterialDialog

class DismissDialogLambda private constructor() : (Any?) -> Any? {
    companion object {
        val instance = DismissDialogLambda()
    }

    override fun invoke(p0: Any?): Any? {
        val dialog = p0 as MaterialDialog
        dialog.dismiss()
        return Unit
    }
}

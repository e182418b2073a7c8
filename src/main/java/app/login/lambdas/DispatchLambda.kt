/*
 * One callback class serving three roles, fixed by kind at construction: a dialog confirm that
 * enables biometric login, an error handler that runs a stored action, or a dialog handler that
 * runs a stored action. The expected types of the captured object and of the argument depend on
 * kind, so a mismatched pair fails only when invoked, with a ClassCastException.
 */
package app.login.lambdas

import com.afollestad.materialdialogs.MaterialDialog

import net.belteto.mobiliz.ui.login.LoginActivity

// kind 0 enables biometric login, kind 1 calls d() on the captured object, any other kind runs the captured action
class DispatchLambda : (Any?) -> Any? {

    /**
     * Never changes after construction; the one-argument constructor always uses 2, which falls to
     * the else branch.
     */
    private val kind: Int
    /**
     * A LoginActivity when kind is 0, otherwise a no-argument function.
     */
    private val captured: Any?

    constructor(action: () -> Any?) {
        this.kind = 2
        this.captured = action
    }

    /**
     * Callers must pair kind with a captured value of the matching type.
     */
    constructor(captured: Any?, kind: Int) {
        this.kind = kind
        this.captured = captured
    }

    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val dialog = p0 as MaterialDialog
                val activity = captured as LoginActivity
                val editor = activity.appPrefs.storage.preferences.edit()
                editor.putBoolean("km_biometric", true)
                editor.apply()
                activity.continueLogin()
                return kotlin.Unit
            }
            1 -> {
                // For kind 1 the argument must be a Throwable; the stored action runs whatever the
                // error was.
                val e = p0 as Throwable
                (captured as Function0<*>).invoke()
                return kotlin.Unit
            }
            else -> {
                val dialog = p0 as MaterialDialog
                (captured as Function0<*>).invoke()
                return kotlin.Unit
            }
        }
    }
}

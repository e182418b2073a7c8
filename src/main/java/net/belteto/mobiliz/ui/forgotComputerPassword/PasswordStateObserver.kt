/*
 * Turns login view model states into dialogs for the computer password recovery screen. A reset
 * success and a loading state each open a MaterialDialog on the fragment's context, and any other
 * state is ignored. The target is cast to ForgotComputerPasswordFragment on every call, so only
 * that fragment can be passed as the target.
 */
package net.belteto.mobiliz.ui.forgotComputerPassword

import app.ui.lambda.ClickOrDismissLambda
import app.ui.lambda.ForgotPasswordDismissLambda
import com.afollestad.materialdialogs.MaterialDialog
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.login.LoginViewModel

class PasswordStateObserver : Function1<LoginViewModel.LoginState, Unit> {
    private val kind: Int
    private val target: Any
    private val targetClass: Class<*>
    private val methodName: String
    private val signature: String
    private val flags: Int

    constructor(
        kind: Int,
        target: Any,
        targetClass: Class<*>,
        methodName: String,
        signature: String,
        flags: Int
    ) {
        this.kind = kind
        this.target = target
        this.targetClass = targetClass
        this.methodName = methodName
        this.signature = signature
        this.flags = flags
    }

    override fun invoke(p1: LoginViewModel.LoginState) {
        val fragment = target as ForgotComputerPasswordFragment
        // Success shows a confirmation whose OK dismisses it and goes back; loading shows a
        // please-wait message whose OK dismisses it.
        if (p1 is LoginViewModel.LoginState.OnPasswordResetSuccess) {
            // requireContext throws if the fragment is no longer attached when the state arrives.
            val context = fragment.requireContext();
            MaterialDialog(context).show {
                message(text = fragment.getString(R.string.success_password_reset))
                title(text = fragment.getString(R.string.alert_ok))
                positiveButton(R.string.ok, click = ForgotPasswordDismissLambda(0, this, fragment))
            }
        } else if (p1 is LoginViewModel.LoginState.OnLoading) {
            val context = fragment.requireContext();
            MaterialDialog(context).show {
                message(text = fragment.getString(R.string.please_wait))
                // Each loading state opens a new dialog; earlier dialogs are not closed here.
                positiveButton(R.string.ok, click = ClickOrDismissLambda(this, 0))
            }
        }
    }
}

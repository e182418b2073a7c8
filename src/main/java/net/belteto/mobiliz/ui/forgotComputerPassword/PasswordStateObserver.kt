package net.belteto.mobiliz.ui.forgotComputerPassword

import app.ui.lambda.ClickOrDismissLambda
import app.ui.lambda.ForgotPasswordDismissLambda
import k.c
import net.belteto.mobiliz.R
import net.belteto.mobiliz.ui.login.LoginViewModel

/**
 * Observer for login view model states on the forgot-password screen. Only target is read, and it
 * must be a ForgotComputerPasswordFragment or the cast throws.
 */
class PasswordStateObserver : Function1<LoginViewModel.State, Unit> {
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

    override fun invoke(p1: LoginViewModel.State) {
        val fragment = target as ForgotComputerPasswordFragment
        // Success shows a confirmation with an OK button and ForgotPasswordDismissLambda bound to
        // the fragment; loading shows a please-wait message.
        if (p1 is LoginViewModel.State.OnPasswordResetSuccess) {
            val context = fragment.requireContext();
            var builder = c(context)
            c.d(builder, null, fragment.getString(R.string.success_password_reset), 5)
            c.g(builder, null, fragment.getString(R.string.alert_ok), 1)
            c.f(builder, null, null, ForgotPasswordDismissLambda(0, builder, fragment), 3)
            builder.show()
        } else if (p1 is LoginViewModel.State.OnLoading) {
            val context = fragment.requireContext();
            var builder = c(context)
            c.d(builder, null, fragment.getString(R.string.please_wait), 5)
            c.f(builder, null, null, ClickOrDismissLambda(builder, 0), 3)
            builder.show()
        }
    }
}

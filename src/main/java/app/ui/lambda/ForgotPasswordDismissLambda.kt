/*
 * Callback used around the forgot-password dialog to either close it and navigate back, or cancel
 * a pending runnable.
 */
package app.ui.lambda

import java.lang.Runnable as DelayedRunnable
import com.afollestad.materialdialogs.MaterialDialog as CallbackHost
import com.afollestad.materialdialogs.MaterialDialog as AlertBuilder
import net.belteto.mobiliz.ui.forgotComputerPassword.ForgotComputerPasswordFragment

class ForgotPasswordDismissLambda(private val isDismiss: Int, private val listener: Any, private val navigateBack: Any) : (Any?) -> Unit {

  override fun invoke(p1: Any?) {
    // Tag 0 dismisses first and then navigates back. Any other tag removes the runnable held in
    // navigateBack from the dialog view's queue, so it will not run if it is still pending.
    if (isDismiss == 0) {
      (listener as AlertBuilder).dismiss()
      (navigateBack as ForgotComputerPasswordFragment).navigateBack()
    } else {
      (listener as CallbackHost).view.removeCallbacks(navigateBack as DelayedRunnable)
    }
  }
}

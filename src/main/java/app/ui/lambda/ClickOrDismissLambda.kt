/*
 * Single callback that clicks, dismisses or cancels, depending on a tag set at construction.
 */
package app.ui.lambda

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog as AlertBuilder
import okhttp3.Call as CancelableRequest

class ClickOrDismissLambda(private val listener: Any, private val isDismiss: Int) : (Any?) -> Unit {

  override fun invoke(result: Any?) {
    // Tag 1 passes the result on as a View, tag 0 dismisses the dialog, and any other value
    // cancels the call.
    if (isDismiss == 1)
      (listener as ClickAction).invoke(result as View)
    else if (isDismiss == 0)
      (listener as AlertBuilder).dismiss()
    else
      (listener as CancelableRequest).cancel()
  }
}

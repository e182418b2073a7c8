/*
 * Callback that either dismisses a dialog or resumes a coroutine, depending on its tag.
 */
package app.ui.lambda

import com.afollestad.materialdialogs.MaterialDialog as AlertBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class DismissOrResumeLambda(private val listener: Any, private val isDismiss: Int) : (Any?) -> Unit {

  /**
   * Tag 0 dismisses the dialog, and any other value resumes the continuation with Unit.
   */
  override fun invoke(result: Any?) =
    if (isDismiss == 0)
      (listener as AlertBuilder).dismiss()
    else
      (listener as Continuation<Unit>).resume(Unit)
}

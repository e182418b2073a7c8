/*
 * Turns a fragment's view-model error into UI. It resolves a user-facing message, prints the stack
 * trace, then acts by phase. INIT errors open ErrorDialogAction's retry dialog. ACTION errors
 * first send an ActionEvent(ACTION), which hides the loading dialog, and then show a warning with
 * a cancel button. Any other phase only prints.
 */
package app.base

import android.content.Context
import app.measurement.startup.ErrorTextResolver
import app.ui.withContext
import com.afollestad.materialdialogs.MaterialDialog as AlertBuilder
import net.belteto.mobiliz.R
import app.base2.BaseViewModel
import app.base2.BaseViewModel.BaseViewState
import app.base2.BaseViewModel.State

internal class ThrowableDialogAction(private val error: Throwable, private val phase: BaseViewModel.BaseViewState, private val fragment: ViewModelFragment<*, *>) : (Context) -> Unit {
    override fun invoke(context: Context) {
        val userMessage: String = ErrorTextResolver.resolve(error, context)
        error.printStackTrace()
        if (phase === BaseViewState.INIT) {
            withContext(fragment, ErrorDialogAction(userMessage, fragment))
        } else if (phase === BaseViewState.ACTION) {
            fragment.onStateChanged(State.ActionEvent(phase))
            val fragmentContext: Context = fragment.context!!
            val builder = AlertBuilder(fragmentContext)
            builder.title(R.string.warning_title)
            builder.message(text = userMessage)
            val cancel: String = fragment.getString(R.string.label_cancel_button)
            builder.positiveButton(text = cancel)
            builder.show()
        }
    }
}

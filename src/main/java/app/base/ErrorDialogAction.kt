package app.base

import android.content.Context
import app.dialog.showErrorDialog
import daldazo.DaldaZoLambda
import com.afollestad.materialdialogs.MaterialDialog as AlertBuilder

/**
 * Error dialog for INIT failures. Retry reloads through onFirstLoad, and the second callback is
 * DaldaZoLambda with argument 2.
 */
internal class ErrorDialogAction(private val message: String, private val fragment: ViewModelFragment<*, *>) : (Context) -> Unit {
    override fun invoke(context: Context) {
        val builder = AlertBuilder(context)
        val retry: () -> Unit = RetryAction(fragment)
        val callUsLambda: (AlertBuilder) -> Unit = { DaldaZoLambda(fragment, 2).invoke() }
        showErrorDialog(builder, message, retry, callUsLambda)
    }
}

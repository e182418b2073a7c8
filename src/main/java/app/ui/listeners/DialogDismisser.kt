/*
 * A stateless function object that only dismisses the MaterialDialog it is passed.
 */
package app.ui.listeners

import com.afollestad.materialdialogs.MaterialDialog as AlertBuilder

object DialogDismisser : (AlertBuilder) -> Unit {

    override fun invoke(alert: AlertBuilder) {
        alert.dismiss()
    }
}

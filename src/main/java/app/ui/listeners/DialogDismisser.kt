package app.ui.listeners

import ui.dialog.AlertBuilder

/**
 * A stateless single instance, so every dialog can share this one listener.
 */
object DialogDismisser : (AlertBuilder) -> Unit {

    override fun invoke(alert: AlertBuilder) {
        alert.dismiss()
    }
}

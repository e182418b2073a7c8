/*
 * Dialog click callback that does nothing, for buttons needing a handler.
 */
package app.base

import com.afollestad.materialdialogs.MaterialDialog as AlertBuilder

internal class DismissAction : (AlertBuilder) -> Unit {
    override fun invoke(dialog: AlertBuilder) {}
}

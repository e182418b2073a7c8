package ui.dialog

import androidx.core.view.isVisible
import androidx.annotation.RestrictTo
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout

/** Returns whether a [DialogActionButtonLayout] has visible buttons or a visible checkbox prompt.  */
object ButtonVisibility {
    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun hasVisibleButtons(layout: DialogActionButtonLayout?): Boolean {
        // A null layout counts as having nothing visible.
        if (layout == null) {
            return false
        }
        val buttons = layout.visibleButtons
        // The prompt check runs only when no buttons are visible.
        return buttons.size != 0 || layout.checkBoxPrompt.isVisible
    }
}

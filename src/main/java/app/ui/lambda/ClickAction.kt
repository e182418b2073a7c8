package app.ui.lambda

import android.view.View

/** A click handed the clicked view (ClickOrDismissLambda kind 1). */
typealias ClickAction = (View) -> Unit

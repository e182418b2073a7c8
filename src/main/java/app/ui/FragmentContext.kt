package app.ui

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * Runs action with the fragment's context; a fragment no longer attached runs nothing.
 */
fun withContext(fragment: Fragment, action: (Context) -> Unit) {
    fragment.context?.let(action)
}

package app.ui

import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

/** Lets a snackbar's message wrap over up to five lines before it is shown, so long notices are not cut. */
fun prepareSnackbar(snackbar: Snackbar) {
    snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.maxLines = 5
}

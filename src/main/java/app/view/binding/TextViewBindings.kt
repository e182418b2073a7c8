package app.view.binding

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog as AlertBuilder

/**
 * Fills a dialog TextView. It uses the explicit CharSequence if there is one, otherwise
 * messageResId and then defaultTextResId through resolveText. It then applies the optional
 * typeface and the theme text color. When no text resolves, only the TextView is hidden and the
 * parent keeps its visibility.
 */
internal fun bindText(
  dialogBuilder: AlertBuilder,
  textView: TextView,
  @StringRes messageResId: Int?,
  messageCharSequence: CharSequence?,
  @StringRes defaultTextResId: Int,
  typeface: Typeface?,
  colorAttrResId: Int?
) {
  val text = messageCharSequence ?: resolveText(dialogBuilder, messageResId, defaultTextResId)
  if (text != null) {
    (textView.parent as View).visibility = View.VISIBLE
    textView.visibility = View.VISIBLE
    textView.text = text
    if (typeface != null) {
      textView.typeface = typeface
    }
    setTextColorFromAttr(textView, dialogBuilder.context, colorAttrResId)
  } else {
    textView.visibility = View.GONE
  }
}

/*
 * Resolves theme colors, string resources and dimensions for the dialog text-binding code and
 * applies the results to views. setTextColorFromAttr relies on resolveColor's attribute branch,
 * and bindText relies on resolveText and setTextColorFromAttr.
 */
@file:RestrictTo(LIBRARY_GROUP)

package app.view.binding

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.annotation.DimenRes
import androidx.annotation.RestrictTo
import androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog as AlertBuilder

@RestrictTo(LIBRARY_GROUP)
internal fun View.getDimensionPixelSize2(@DimenRes dimenResId: Int) =
  context.resources.getDimensionPixelSize(dimenResId)

internal fun setTextColorFromAttr(
  textView: TextView?,
  context: Context,
  colorAttrResId: Int?
) {
  if (textView == null) return
  resolveColor(
      context,
      attrRes = colorAttrResId
  )
    .takeIf { it != 0 }?.let { textView.setTextColor(it) }
}

internal fun resolveColor(
  context: Context,
  colorResId: Int? = null,
  attrRes: Int? = null,
  fallback: (() -> Number)? = null
): Int {
  // attrRes takes precedence over colorResId, and fallback is consulted only in the attribute
  // branch.
  return if (attrRes != null) {
    val typedArray = context.theme.obtainStyledAttributes(intArrayOf(attrRes))
    return try {
      // A transparent color, including the default used when the attribute is missing, counts as
      // unset. Example: a fallback that returns 0xFF000000L becomes -16777216 through toInt.
      return typedArray.getColor(0, Color.TRANSPARENT).takeIf { it != Color.TRANSPARENT }
        ?: fallback?.invoke()
          ?.toInt() ?: Color.TRANSPARENT
    } finally {
      // Recycling happens in finally, so the TypedArray is released even if getColor or fallback
      // throws.
      typedArray.recycle()
    }
  } else {
    ContextCompat.getColor(context, colorResId ?: 0)
  }
}

internal fun resolveText(
  dialogBuilder: AlertBuilder,
  messageResId: Int?,
  defaultTextResId: Int? = null
): CharSequence? {
  // messageResId wins over defaultTextResId, and 0 stands for no string. For example, (null, null)
  // returns null, and bindText then hides the view.
  val stringResId = messageResId ?: defaultTextResId ?: 0

  return if (stringResId != 0) dialogBuilder.context.resources.getText(stringResId)
  else null
}

// Left and right padding are kept; only top and bottom can be changed.
internal fun setPaddingIfChanged(
  view: View?,
  top: Int = view?.paddingTop ?: 0,
  bottom: Int = view?.paddingBottom ?: 0
) {
  val start = view?.paddingLeft ?: 0
  val end = view?.paddingRight ?: 0

  // start and end are read from the view itself, so for a non-null view only a change in top or
  // bottom reaches setPadding. With a null view, the safe call does nothing.
  if (view == null ||
      start != view.paddingLeft ||
      top != view.paddingTop ||
      end != view.paddingRight ||
      bottom != view.paddingBottom
  ) {
    view?.setPadding(start, top, end, bottom)
  }
}

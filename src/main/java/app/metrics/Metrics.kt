package app.metrics

import android.content.Context
import kotlin.math.roundToInt

/** dp in pixels at the context's display density, e.g. 16 dp at density 2.0 is 32 px. */
fun dpToPx(dp: Int, context: Context): Int = (dp * context.resources.displayMetrics.density).roundToInt()

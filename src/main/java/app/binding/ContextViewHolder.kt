/*
 * Base row holder that reads its item view's Context once, so subclasses can use the context field
 * directly.
 */
package app.binding

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ContextViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val context: Context = itemView.context
}
